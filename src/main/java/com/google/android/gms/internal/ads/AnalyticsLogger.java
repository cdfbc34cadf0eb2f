package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics helper: logs named events without parameters to Firebase Analytics.
 */
public final class AnalyticsLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(Context context) {
        // getInstance returns one shared instance, so several loggers all feed the same Firebase
        // Analytics client.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name) {
        // A null bundle logs the event with no parameters attached.
        firebaseAnalytics.logEvent(name, null);
    }
}
