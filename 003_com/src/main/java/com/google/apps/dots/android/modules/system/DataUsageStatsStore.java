/*
 * Gathers byte counts per usage type in memory and schedules their persistence.
 * accumulateDataUsage adds to a per-type counter and posts a delayed runnable.
 * DataUsageStatsStore$$ExternalSyntheticLambda1 reads the counter map, appContext, the threshold
 * and the logger declared here to write the counters out.
 */
package com.google.apps.dots.android.modules.system;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.flogger.GoogleLogger;

import j$.time.Duration;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class DataUsageStatsStore {
    /**
     * A stored snapshot older than this is rewritten even when no counter has reached the byte
     * limit.
     */
    public static final Duration UPDATE_REQUIRED_THRESHOLD = Duration.ofHours(3);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/system/DataUsageStatsStore");
    public final ConcurrentHashMap accumulatedBytes;
    public final Context appContext;
    private final DelayedRunnable delayedPersistenceRunnable;

    public DataUsageStatsStore(Context context) {
        Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
        this.delayedPersistenceRunnable = new DelayedRunnable(new AsyncUtil$$ExternalSyntheticLambda5(),
                new DataUsageStatsStore$$ExternalSyntheticLambda0(this));
        this.accumulatedBytes = new ConcurrentHashMap();
        // The application context is kept, so the store does not hold on to a shorter-lived
        // context passed in, such as an activity.
        this.appContext = context.getApplicationContext();
    }

    public final void accumulateDataUsage(DataUsageStatsStore$DataUsageType dataUsageType, long byteCount) {
        ((AtomicLong) this.accumulatedBytes.computeIfAbsent(dataUsageType, k -> new AtomicLong()))
                .getAndAdd(byteCount);
        // Every call posts the persistence runnable with a 30 second delay.
        this.delayedPersistenceRunnable.postDelayed$ar$ds(TimeUnit.SECONDS.toMillis(30L), 3);
    }

    /**
     * Forgets the usage stats of one stored content (its store file is being deleted). The stats
     * are kept per usage type only, never per content, so there is nothing of it to forget: the
     * future is done at once.
     */
    public final ListenableFuture<?> deleteContent(Account account, String uri, ProtoEnum$LinkType linkType) {
        return Futures.immediateFuture(null);
    }
}
