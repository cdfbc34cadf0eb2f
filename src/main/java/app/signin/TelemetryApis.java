/*
 * Holds the single CLIENT_TELEMETRY feature, built once in the static initializer, and an array
 * whose only element is that same instance, so reference comparisons see one object.
 */
package app.signin;

import apis.ApiFeature;

public final class TelemetryApis {
    public static final ApiFeature CLIENT_TELEMETRY_API;
    public static final ApiFeature[] TELEMETRY_APIS;

    static {
        ApiFeature feature = new ApiFeature("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY_API = feature;
        TELEMETRY_APIS = new ApiFeature[]{feature};
    }
}
