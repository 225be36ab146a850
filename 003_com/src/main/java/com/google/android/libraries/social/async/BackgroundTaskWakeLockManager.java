/*
 * Hands out partial wake locks from one process-wide instance, each stored under a positive
 * integer ID so a caller can later release exactly the lock it acquired. Each lock also expires on
 * its own after 60 seconds if never released. The ID counter and the map are guarded by
 * synchronizing on the map.
 */
package com.google.android.libraries.social.async;

import android.content.Context;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Wake lock management for background tasks.
 */
final class BackgroundTaskWakeLockManager {

    private static BackgroundTaskWakeLockManager instance;

    private final Context context;
    private final SparseArray<PowerManager.WakeLock> activeWakeLocks =
            new SparseArray<PowerManager.WakeLock>();
    private int lastWakeLockId;

    private BackgroundTaskWakeLockManager(Context context) {
        this.context = context;
    }

    /**
     * The instance keeps the first context passed in; later context arguments are ignored.
     */
    static synchronized BackgroundTaskWakeLockManager getInstance(Context context) {
        if (instance == null) {
            instance = new BackgroundTaskWakeLockManager(context);
        }
        return instance;
    }

    /**
     * Acquires a new wakelock, and returns the wakelock ID.
     */
    int acquireWakeLock() {
        synchronized (activeWakeLocks) {
            lastWakeLockId++;
            // Keeps IDs positive after overflow: incrementing Integer.MAX_VALUE wraps negative, so
            // the next ID becomes 1.
            if (lastWakeLockId <= 0) {
                lastWakeLockId = 1;
            }

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "BackgroundTaskService");
            // Not reference-counted, so one release() frees the lock.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(60000L);
            activeWakeLocks.put(lastWakeLockId, wakeLock);
        }

        return lastWakeLockId;
    }

    /**
     * Release the wakelock with the specified ID.
     */
    void releaseWakeLock(int wakeLockId) {
        synchronized (activeWakeLocks) {
            PowerManager.WakeLock wakeLock = activeWakeLocks.get(wakeLockId);
            // Unknown or already released IDs are silently ignored.
            if (wakeLock != null) {
                wakeLock.release();
                activeWakeLocks.remove(wakeLockId);
            }
        }
    }
}
