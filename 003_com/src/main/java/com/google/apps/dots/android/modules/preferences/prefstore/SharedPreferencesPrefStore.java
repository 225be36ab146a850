/*
 * Implements PrefStore over a SharedPreferences instance loaded on the Queues.cacheWarmup() queue,
 * with an in-memory string cache in front of it. The constructor keeps the load future, and
 * getSharedPrefs blocks on it for any write, listener registration or uncached read. Reads fill
 * the cache on the first miss, and writes update the cache before storing. The load callback sets
 * up backup of keys marked @Backup.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class SharedPreferencesPrefStore implements PrefStore {

    // Cache marker for keys known to have no stored value
    private static final Object NONE = new Object();

    public final Context appContext;
    /**
     * Maps each key to its string or to NONE. A missing entry means the key has been neither read
     * nor written through this store.
     */
    private final Map prefCache;
    /**
     * Futures.getUnchecked waits for the load and rethrows a failure as an unchecked exception on
     * every later access.
     */
    private final ListenableFuture sharedPrefs;

    public SharedPreferencesPrefStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefCache = new ConcurrentHashMap();
        ListenableFuture submit = Queues.cacheWarmup().submit(new SharedPreferencesPrefStore$$ExternalSyntheticLambda0(this));
        this.sharedPrefs = submit;
        Async.addCallback$ar$ds$fbb7fcaf_0(submit, new SharedPreferencesPrefStore$1(context));
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) Futures.getUnchecked(this.sharedPrefs);
    }

    /** The preferences file the store reads and the backup agent backs up. */
    public static String getPrefsName() {
        return "NSPreferences";
    }

    /**
     * ConcurrentHashMap rejects null values, so NONE stands in for a missing value and lets the
     * cache remember that a key is absent.
     */
    private static final Object nullToNone(String str) {
        return str == null ? NONE : str;
    }

    @Override
    public final String getString(String str) {
        Map map = this.prefCache;
        Object obj = map.get(str);
        // Example: the first getString("k") with nothing stored reads null, caches NONE and
        // returns null, and later calls return null without reading the preferences again.
        if (obj == null) {
            String string = getSharedPrefs().getString(str, null);
            // A value cached meanwhile (for example by putString) is newer, so it is kept.
            Object prev = map.putIfAbsent(str, nullToNone(string));
            obj = prev != null ? prev : nullToNone(string);
        }
        return obj == NONE ? null : (String) obj;
    }

    @Override
    public final void putString(String str, String str2) {
        // The cache is set first, so getString sees the new value at once. A null value removes
        // the key from storage but is cached as NONE.
        this.prefCache.put(str, nullToNone(str2));
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        if (str2 != null) {
            editor.putString(str, str2);
        } else {
            editor.remove(str);
        }
        // apply() queues the disk write asynchronously and reports no failure.
        editor.apply();
    }

    @Override
    public final Disposable registerListener(PreferenceListener preferenceListener) {
        SharedPreferences sharedPrefs = getSharedPrefs();
        SharedPreferencesPrefStore$2 onSharedPreferenceChangeListener = new SharedPreferencesPrefStore$2(preferenceListener);
        // The listener is registered at once on the loaded preferences. The returned
        // SharedPreferencesPrefStore$3 is given both the preferences and this listener.
        sharedPrefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        return new SharedPreferencesPrefStore$3(sharedPrefs, onSharedPreferenceChangeListener);
    }
}
