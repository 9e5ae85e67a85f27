/*
 * Lazily reads one boolean from the SharedPreferences behind a BidiProtectedCache and keeps it in
 * memory, while writes update both the store and the in-memory copy.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.util.Preconditions;

/**
 * A cached value of a stored boolean primitive.
 */
public final class BooleanPreference {
    public final BidiProtectedCache preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(BidiProtectedCache preferences, String handlerId, boolean defaultValue) {
        // handlerId becomes the storage key, and checkNotEmpty runs on it before any field is set.
        Preconditions.checkNotEmpty(handlerId);
        this.preferences = preferences;
        key = handlerId;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor preferenceEditor = preferences.getPreferences().edit();
        preferenceEditor.putBoolean(key, value);
        // apply() stores in the background, so the field is updated here as well; loaded is left
        // unchanged, so a not-yet-loaded instance still rereads the store on its next getValue.
        preferenceEditor.apply();
        this.value = value;
    }

    public final boolean getValue() {
        // Only the first call reads the store, getting defaultValue when the key is absent; later
        // calls return the field.
        if (!loaded) {
            loaded = true;
            value = preferences.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }
}
