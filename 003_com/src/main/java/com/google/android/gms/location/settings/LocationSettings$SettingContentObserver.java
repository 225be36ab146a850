/*
 * Watches one setting's uri for many listeners: the first register attaches this observer to the
 * content resolver, the unregister that empties the map detaches it, and onChange sends the
 * getter's value to each listener through that listener's executor, with every step done under the
 * map's lock.
 */
package com.google.android.gms.location.settings;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Watches one setting's uri and hands its new value, read through the getter, to each listener on
 * that listener's executor. Observes only while at least one listener is registered.
 */
public class LocationSettings$SettingContentObserver<T> extends ContentObserver {
    private final Context context;
    private final LocationSettings$SettingGetter getter;
    /**
     * Insertion-ordered, so listeners hear changes in the order they first registered.
     */
    private final Map<LocationSettings$SettingListener, Executor> listeners = new LinkedHashMap<>();

    public LocationSettings$SettingContentObserver(Context context, LocationSettings$SettingGetter getter) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.getter = getter;
    }

    public void register(Uri uri, LocationSettings$SettingListener listener, Executor executor) {
        synchronized (listeners) {
            // Only the uri given while the map is empty reaches the resolver; registering an
            // existing listener again just replaces its executor.
            if (listeners.isEmpty()) {
                context.getContentResolver().registerContentObserver(uri, false, this);
            }
            listeners.put(listener, executor);
        }
    }

    public void unregister(LocationSettings$SettingListener listener) {
        synchronized (listeners) {
            if (listeners.remove(listener) != null && listeners.isEmpty()) {
                context.getContentResolver().unregisterContentObserver(this);
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Read once and outside the lock, so every listener gets the same value.
        Object value = getter.apply(context);
        synchronized (listeners) {
            for (Map.Entry<LocationSettings$SettingListener, Executor> e : listeners.entrySet()) {
                LocationSettings$SettingListener listener = e.getKey();
                // Only the posting happens under the lock; each listener runs later on its own
                // executor.
                e.getValue().execute(() -> listener.onSettingChanged(value));
            }
        }
    }
}
