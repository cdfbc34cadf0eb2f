/*
 * BaseAdSize subclass for interstitials; its constructor body is empty.
 */
package app.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class InterstitialAdSize extends BaseAdSize {
    public InterstitialAdSize(boolean allowTwoObservers, int width, int height) {
    }
}
