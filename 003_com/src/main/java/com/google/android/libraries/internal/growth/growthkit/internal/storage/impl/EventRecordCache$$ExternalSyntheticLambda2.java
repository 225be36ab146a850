/*
 * Runnable that holds the cache's monitor while it appends the captured value to cachedRecords and
 * requests a flush, so flush() never sees the list half-updated.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

/** Adds a record to the cache and schedules a flush. */
public final class EventRecordCache$$ExternalSyntheticLambda2 implements Runnable {
    public final EventRecordCache cache;
    public final Object value;

    public EventRecordCache$$ExternalSyntheticLambda2(EventRecordCache eventRecordCache, Object obj) {
        cache = eventRecordCache;
        value = obj;
    }

    @Override
    public final void run() {
        EventRecordCache cache = this.cache;
        Object value = this.value;
        // scheduleFlush is itself synchronized on the same cache, and this nested lock is
        // reentrant.
        synchronized (cache) {
            cache.cachedRecords.add(value);
            cache.scheduleFlush();
        }
    }
}
