package prefs.store.core.base;

import android.util.Log;

/** Stand-in for Tray's debug log, which is not served here: writes to the log under "Tray". */
public final class DebugLog {

    public static void log(String message) {
        Log.v("Tray", message);
    }
}
