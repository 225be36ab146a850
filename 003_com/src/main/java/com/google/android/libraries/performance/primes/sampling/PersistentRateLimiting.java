package com.google.android.libraries.performance.primes.sampling;

import android.content.Context;

import javax.inject.Provider;

/**
 * Rate limiting whose last send time is kept in shared preferences, so that it holds across process
 * starts; the preferences are fetched only when a limit is checked.
 */
public final class PersistentRateLimiting {
    public final Context application;
    public final Provider sharedPrefs;

    public PersistentRateLimiting(Context application, Provider sharedPrefs) {
        this.application = application;
        this.sharedPrefs = sharedPrefs;
    }
}
