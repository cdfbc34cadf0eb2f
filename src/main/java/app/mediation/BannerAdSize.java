/*
 * BaseAdSize subclass for banners; its constructor body is empty.
 */
package app.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class BannerAdSize extends BaseAdSize {
    public BannerAdSize(boolean allowTwoObservers, int width, int height) {
    }
}
