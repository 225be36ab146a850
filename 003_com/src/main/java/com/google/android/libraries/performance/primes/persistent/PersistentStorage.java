package com.google.android.libraries.performance.primes.persistent;

import android.content.Context;

import javax.inject.Provider;

/**
 * Storage of collector state that outlives the process, in the application's shared preferences;
 * the preferences are fetched only when read or written.
 */
public final class PersistentStorage {
    public final Context application;
    public final Provider sharedPreferences;

    public PersistentStorage(Context application, Provider sharedPreferences) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
    }
}
