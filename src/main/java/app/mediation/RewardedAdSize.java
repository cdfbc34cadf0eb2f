/*
 * BaseAdSize subclass for rewarded ads; its constructor body is empty.
 */
package app.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardedAdSize extends BaseAdSize {
    public RewardedAdSize(boolean allowTwoObservers, int width, int height) {
    }
}
