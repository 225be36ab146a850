package com.google.android.gms.ads.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.client.ClientSingletons;

/**
 * Reads a flag's value: from the flag preferences once initialized with a context, else the
 * flag's default. This process is never Play services' own.
 */
public class FlagValueProvider {
    private final Object lock = new Object();
    private volatile SharedPreferences preferences;

    public void initialize(Context context) {
        synchronized (lock) {
            if (preferences == null) {
                preferences = ClientSingletons.flagSharedPreferencesFactory().getSharedPreferences(context.getApplicationContext());
            }
        }
    }

    public <T> T getFlagValue(Flag<T> flag) {
        SharedPreferences current = preferences;
        return current == null ? flag.getDefault() : flag.getFromSharedPreferences(current);
    }

    /** getFlagValue that never throws: a flag it can't read answers its default. */
    public <T> T getFlagValueSafe(Flag<T> flag) {
        try {
            return getFlagValue(flag);
        } catch (RuntimeException e) {
            return flag.getDefault();
        }
    }

    public boolean isGmsCoreProcess() {
        return false;
    }
}
