/*
 * Runs a one-off promotion sync for all accounts, gated by a feature flag and a minimum interval
 * since the last sync. The getters tell the scheduler this is a non-recurring job with no period,
 * and that it is auto-scheduled only when the syncOnStartup flag says so. executeJob first waits
 * for the shared preferences future. Then, on the blocking executor, it reads LAST_SYNC_TIME,
 * skips the run if the interval has not passed, installs the security provider and hands off to
 * promotionSync. A skip or an installer failure ends in a future that completes with null rather
 * than failing.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesRepairableException;
import com.google.android.libraries.gcoreclient.security.impl.GcoreProviderInstallerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

public final class MigratedOneoffSyncJob implements MigratedGrowthKitJob {
    public static final Logger logger = new Logger();
    public final Context appContext;
    /**
     * Flags and durations are kept as providers and read on every call, so a later value is picked
     * up without rebuilding the job.
     */
    private final Provider<Boolean> syncOnStartup;
    public final Provider<Long> syncOnStartupAtMostEveryMs;
    private final ListeningExecutorService blockingExecutor;
    private final Provider<Boolean> growthkitEnabled;
    private final ListenableFuture<SharedPreferences> sharedPrefsFuture;
    public final PromotionSyncFutureAdapterImpl promotionSync;
    private final Provider<Long> syncRetryMinDelayMs;

    @Override
    public final int getId() {
        // Fixed job id; the periodic job uses the next integer, so the two ids differ.
        return 1573857704;
    }

    @Override
    public final long getPeriod() {
        return 0L;
    }

    @Override
    public final boolean isRecurring() {
        return false;
    }

    @Override
    public final int getInitialBackoffMs() {
        // Narrowed from long with intValue, so only delays within int range pass through
        // unchanged.
        return syncRetryMinDelayMs.get().intValue();
    }

    @Override
    public final boolean autoSchedule() {
        return syncOnStartup.get().booleanValue();
    }

    @Override
    public final ListenableFuture<?> executeJob() {
        if (growthkitEnabled.get().booleanValue()) {
            // If the preferences future fails, the returned future fails with it and the function
            // never runs; otherwise the function runs on the blocking executor.
            return AbstractTransformFuture.createAsync(sharedPrefsFuture, new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object input) {
                    MigratedOneoffSyncJob migratedOneoffSyncJob = MigratedOneoffSyncJob.this;
                    SharedPreferences sharedPreferences = (SharedPreferences) input;
                    long lastSyncTime = sharedPreferences.getLong("LAST_SYNC_TIME", 0);
                    long currentTimeMillis = System.currentTimeMillis();
                    long longValue = migratedOneoffSyncJob.syncOnStartupAtMostEveryMs.get().longValue();
                    // Zero is the default when the key is absent and means no sync has been
                    // recorded, so the throttle check is skipped.
                    if (lastSyncTime != 0) {
                        long elapsed = currentTimeMillis - lastSyncTime;
                        // Example: last sync at 1,000,000 ms, now 1,030,000 ms and an interval of
                        // 60,000 ms give an elapsed time of 30,000, so this run is skipped; a
                        // clock set back makes elapsed negative, which also skips.
                        if (elapsed < longValue) {
                            Object[] logArgs = {Long.valueOf(currentTimeMillis), Long.valueOf(lastSyncTime), Long.valueOf(longValue)};
                            return Futures.immediateFuture(null);
                        }
                    }
                    try {
                        // Done before any sync; on either failure the sync is abandoned with a
                        // null result instead of an error.
                        GcoreProviderInstallerImpl.installIfNeeded$ar$ds(migratedOneoffSyncJob.appContext);
                    } catch (GcoreGooglePlayServicesNotAvailableException | GcoreGooglePlayServicesRepairableException e) {
                        MigratedOneoffSyncJob.logger.e(e, "Failed to install security provider, GrowthKit sync can't run.");
                        return Futures.immediateFuture(null);
                    }
                    // The sync's own future is returned, so its success or failure becomes the
                    // job's outcome.
                    return migratedOneoffSyncJob.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_ONE_OFF_SYNC);
                }
            }, this.blockingExecutor);
        }
        // Disabled: completes at once without touching preferences or starting a sync.
        return Futures.immediateFuture(null);
    }

    @Override
    public final int getBackoffPolicy$ar$edu() {
        return 2;
    }

    @Override
    public final int getNetworkRequirement$ar$edu() {
        return 1;
    }

    public MigratedOneoffSyncJob(Provider<Boolean> growthkitEnabled, Provider<Boolean> syncOnStartup, Provider<Long> syncOnStartupAtMostEveryMs, Provider<Long> syncRetryMinDelayMs, Context appContext, PromotionSyncFutureAdapterImpl promotionSync, ListeningExecutorService blockingExecutor, ListenableFuture<SharedPreferences> sharedPrefsFuture) {
        this.growthkitEnabled = growthkitEnabled;
        this.syncOnStartup = syncOnStartup;
        this.syncOnStartupAtMostEveryMs = syncOnStartupAtMostEveryMs;
        this.syncRetryMinDelayMs = syncRetryMinDelayMs;
        this.appContext = appContext;
        this.promotionSync = promotionSync;
        this.blockingExecutor = blockingExecutor;
        this.sharedPrefsFuture = sharedPrefsFuture;
    }
}
