/*
 * BaseAdSize subclass for native ads; its constructor body is empty.
 */
package app.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NativeAdSize extends BaseAdSize {
    public NativeAdSize(boolean allowTwoObservers, int width, int height) {
    }
}
