/*
 * Generic interface with one method, loadAd, which takes a MediationAdRequest; neither type
 * parameter appears in it.
 */
package app.mediation;

import app.ads.MediationAdRequest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    void loadAd(MediationAdRequest mediationAdRequest);
}
