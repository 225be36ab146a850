// Stand-in for the Phenotype client library's SharedPreferencesLoader: reads the flag values that
// PhenotypeFlagSharedPrefsCommitter stores in the app's SharedPreferences, one loader a file, and
// caches them until the committer invalidates the cache.
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesLoader {
    /** Guarded by SharedPreferencesLoader.class. */
    public static final Map<String, SharedPreferencesLoader> loadersByName = new HashMap<>();

    private final SharedPreferences sharedPreferences;
    private volatile Map<String, ?> cachedFlags;

    private SharedPreferencesLoader(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static SharedPreferencesLoader getLoader(Context context, String sharedPrefsName) {
        synchronized (SharedPreferencesLoader.class) {
            SharedPreferencesLoader loader = loadersByName.get(sharedPrefsName);
            if (loader == null) {
                loader = new SharedPreferencesLoader(context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE));
                loadersByName.put(sharedPrefsName, loader);
            }
            return loader;
        }
    }

    /** The stored value of the flag, or null when the file holds none. */
    public Object getFlag(String flagName) {
        Map<String, ?> flags = cachedFlags;
        if (flags == null) {
            synchronized (this) {
                flags = cachedFlags;
                if (flags == null) {
                    flags = new HashMap<>(sharedPreferences.getAll());
                    cachedFlags = flags;
                }
            }
        }
        return flags.get(flagName);
    }

    public void invalidateCache() {
        synchronized (this) {
            cachedFlags = null;
        }
    }
}
