package prefs.store.core.base;

/** Stand-in for Tray's preference store type, which is not served here. */
public interface SettingsStore {
    boolean isReady();

    void put(String key, String value);
}
