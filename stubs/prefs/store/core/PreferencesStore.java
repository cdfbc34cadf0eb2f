package prefs.store.core;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.store.core.base.SettingsStore;

/**
 * Stand-in for Tray's app preferences, which are not served here: keys and values in the "tray"
 * SharedPreferences, always ready.
 */
public final class PreferencesStore implements SettingsStore {
    private final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences("tray", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
