/*
 * Tracks the last known location mode and tells registered listeners when it changes. Each
 * listener gets its callback on its own executor, and the map is used as the lock for all state.
 * Subclasses supply registerInternal and unregisterInternal to hook a platform source that calls
 * setLocationMode.
 */
package com.google.android.gms.location.settings;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.Executor;

abstract class LocationModeListenerHelperBase {
    protected final Context context;
    /**
     * Starts at 0, so a first report of mode 0 notifies nobody.
     */
    public int lastLocationMode;
    public final ArrayMap<LocationSettings.LocationModeListener, Executor> listeners = new ArrayMap<>(1);

    LocationModeListenerHelperBase(Context context) {
        this.context = context;
    }

    protected final void setLocationMode(int locationMode) {
        synchronized (this.listeners) {
            // Captured before the overwrite so each callback reports the old and new pair, e.g. 0
            // then 3.
            int previousLocationMode = this.lastLocationMode;
            // A repeated mode is ignored, so listeners only hear real transitions.
            if (locationMode == previousLocationMode) {
                return;
            }
            this.lastLocationMode = locationMode;
            for (int i = 0; i < this.listeners.size(); i++) {
                LocationSettings.LocationModeListener listener = this.listeners.keyAt(i);
                Executor executor = this.listeners.valueAt(i);
                executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // Skip listeners that were removed or re-registered with another executor
                        synchronized (listeners) {
                            if (listeners.get(listener) != executor) {
                                return;
                            }
                        }
                        // Runs outside the lock, so a listener can register or unregister during
                        // its callback without blocking other threads.
                        listener.onLocationModeChanged(previousLocationMode, locationMode);
                    }
                });
            }
        }
    }

    protected abstract void registerInternal();

    protected abstract void unregisterInternal();
}
