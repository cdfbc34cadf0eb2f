package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, which is not served here: it writes each event and its
 * parameters to the log under the tag "FirebaseAnalytics".
 */
public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // Gives a new object on each call, unlike Firebase's single shared instance.
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", params == null ? name : name + " " + params);
    }
}
