/*
 * Stores a module's version number through the Tray content provider. Both methods build the same
 * URI, internal_preferences/<module>/version with an optional backup query parameter. They hand
 * that URI to ProviderHelper to read the value, or to persist it as a string.
 */
package tray.storage;

import android.content.Context;
import android.net.Uri;

import core.PreferenceStorage;
import core.TrayException;
import core.TrayItem;

import enums.Ordinals;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TrayPreferences extends PreferenceStorage {

    public final ProviderHelper helper;

    public final TrayUris uris;

    public TrayPreferences(Context context, final String module) {
        super(module);
        new WeakHashMap<>();
        final Context applicationContext = context.getApplicationContext();
        this.uris = new TrayUris(applicationContext);
        this.helper = new ProviderHelper(applicationContext);
    }

    /**
     * Returns 0 when the query finds no row; otherwise the first item's value is parsed with
     * Integer.valueOf, which throws NumberFormatException for non-numeric text.
     */
    public final int getVersion() {
        uris.context = uris.context.getApplicationContext();
        final Uri.Builder builder = uris.internalPreferencesUri.buildUpon();
        final String module = this.module;
        if (module != null) {
            builder.appendPath(module);
        }
        builder.appendPath("version");
        final int type = this.type;
        // Type 1 omits the backup parameter; for any other type, backup is "true" when
        // Ordinals.equal(2, type) holds and "false" otherwise.
        if (type != 1) {
            builder.appendQueryParameter("backup", Ordinals.equal(2, type) ? "true" : "false");
        }
        final Uri get = builder.build();

        final ArrayList versions = helper.query(get);
        Integer versionInTray = 0;
        if(versions.size() != 0) {
            versionInTray = Integer.valueOf(((TrayItem) versions.get(0)).value);
        }

        return versionInTray;
    }

    public final boolean setVersion(int version) {
        final int type = this.type;
        // Type 1 only allows reading and deleting, so this throws before any URI is built.
        if (type == 1) {
            throw new TrayException("writing data into a storage with type UNDEFINED is forbidden. Only Read and delete is allowed.");
        }
        uris.context = uris.context.getApplicationContext();
        final Uri.Builder builder = uris.internalPreferencesUri.buildUpon();
        final String module = this.module;
        if (module != null) {
            builder.appendPath(module);
        }
        builder.appendPath("version");
        // Because of the throw above, type is never 1 here, so the backup parameter is always
        // added.
        if (type != 1) {
            builder.appendQueryParameter("backup", Ordinals.equal(2, type) ? "true" : "false");
        }
        final Uri put = builder.build();
        return helper.persist(put, String.valueOf(version));
    }
}
