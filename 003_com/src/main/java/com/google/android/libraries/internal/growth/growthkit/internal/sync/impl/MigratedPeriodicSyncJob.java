/*
 * Runs a recurring promotion sync job whose period and retry delay come from providers read on
 * each call. When the feature flag is off, executeJob returns a null future. Otherwise it runs the
 * security provider installer on the blocking executor and then chains the step that
 * MigratedPeriodicSyncJob$$Lambda$1 builds from this job. Unlike the one-off job there is no
 * last-sync check here, and an installer failure is only logged, so the chained step still runs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesRepairableException;
import com.google.android.libraries.gcoreclient.security.impl.GcoreProviderInstallerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MigratedPeriodicSyncJob implements MigratedGrowthKitJob {
    public static final Logger logger = new Logger();
    public final Context appContext;
    public final PromotionSyncFutureAdapterImpl promotionSync;
    private final ListeningExecutorService blockingExecutor;
    private final Provider<Boolean> growthkitEnabled;
    private final Provider<Long> period;
    private final Provider<Long> syncRetryMinDelayMs;

    @Override
    public final int getId() {
        // Fixed id one above the one-off job's, keeping the two jobs distinct.
        return 1573857705;
    }

    @Override
    public final long getPeriod() {
        return this.period.get().longValue();
    }

    @Override
    public final boolean isRecurring() {
        return true;
    }

    @Override
    public final boolean autoSchedule() {
        // Always auto-scheduled, unlike the one-off job, whose scheduling follows a flag.
        return true;
    }

    @Override
    public final int getInitialBackoffMs() {
        // Narrowed from long with intValue, so only delays within int range pass through
        // unchanged.
        return this.syncRetryMinDelayMs.get().intValue();
    }

    @Override
    public final ListenableFuture<?> executeJob() {
        if (!this.growthkitEnabled.get().booleanValue()) {
            return Futures.immediateFuture((Object) null);
        }
        ListenableFuture<?> submit = this.blockingExecutor.submit(new Runnable() {
            @Override
            public final void run() {
                // Exceptions are caught inside the task, so the submitted future completes
                // normally even when installation fails.
                try {
                    GcoreProviderInstallerImpl.installIfNeeded$ar$ds(appContext);
                } catch (GcoreGooglePlayServicesNotAvailableException | GcoreGooglePlayServicesRepairableException e) {
                    MigratedPeriodicSyncJob.logger.e(e, "Failed to install security provider, GrowthKit sync can't run.");
                }
            }
        });
        MigratedPeriodicSyncJob$$Lambda$1 syncFunction = new MigratedPeriodicSyncJob$$Lambda$1(this);
        Executor directExecutor = DirectExecutor.INSTANCE;
        // With the direct executor, the chained step runs on the thread that completes the
        // installer task, or on the caller's thread if that task is already done; the future it
        // returns becomes the job's result.
        return AbstractTransformFuture.createAsync(submit, syncFunction, directExecutor);
    }

    @Override
    public final int getBackoffPolicy$ar$edu() {
        return 2;
    }

    @Override
    public final int getNetworkRequirement$ar$edu() {
        return 1;
    }

    public MigratedPeriodicSyncJob(Provider<Boolean> growthkitEnabled, Provider<Long> period, Provider<Long> syncRetryMinDelayMs, Context appContext, PromotionSyncFutureAdapterImpl promotionSync, ListeningExecutorService blockingExecutor) {
        this.growthkitEnabled = growthkitEnabled;
        this.period = period;
        this.syncRetryMinDelayMs = syncRetryMinDelayMs;
        this.appContext = appContext;
        this.promotionSync = promotionSync;
        this.blockingExecutor = blockingExecutor;
    }
}
