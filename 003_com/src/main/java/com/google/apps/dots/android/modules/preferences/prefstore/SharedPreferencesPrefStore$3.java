/*
 * Undoes one change-listener registration on a SharedPreferences. The registration hands it back
 * as its Disposable, and dispose removes that same listener from the same preferences.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.util.disposable.Disposable;

/** Disposing a registration unregisters its change listener from the preferences. */
final class SharedPreferencesPrefStore$3 implements Disposable {
    /**
     * The preferences the listener was registered on.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * The exact listener instance; unregistering a different instance would leave this one
     * attached.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SharedPreferencesPrefStore$3(SharedPreferences sharedPreferences,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.sharedPreferences = sharedPreferences;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Only this listener is removed; other listeners on the same preferences stay registered.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
