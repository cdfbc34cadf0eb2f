/*
 * Holds the content URIs for the preferences and internal_preferences paths, built once from the
 * Tray provider authority, plus a context that TrayPreferences replaces with its application
 * context.
 */
package tray.storage;

import android.content.Context;
import android.net.Uri;

public final class TrayUris {

    public final Uri preferencesUri;

    public final Uri internalPreferencesUri;

    public Context context;

    public TrayUris(Context context) {
        this.context = context;
        this.preferencesUri = TrayUtils.getAuthorityUri(context, "preferences");
        this.internalPreferencesUri = TrayUtils.getAuthorityUri(context, "internal_preferences");
    }
}
