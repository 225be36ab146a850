/*
 * Builds MigratedPeriodicSyncJob instances for dependency injection. The flag, period and
 * retry-delay providers are passed through unresolved, so the job reads them on each call. The
 * context, sync adapter and executor are resolved in get() and stay fixed for the new job.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.security.impl.GcoreSecurityDaggerModule_GetGcoreProviderInstallerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.common.NoOpTrace;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigratedPeriodicSyncJob_Factory implements Factory<MigratedPeriodicSyncJob> {
    private final Provider<ListeningExecutorService> blockingExecutorProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<Boolean> growthkitEnabledProvider;
    private final Provider<Long> periodProvider;
    private final Provider<Long> syncRetryMinDelayMsProvider;
    private final Provider<NoOpTrace> traceProvider;
    private final Provider<PromotionSyncFutureAdapterImpl> promotionSyncProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public MigratedPeriodicSyncJob_Factory(Provider<Boolean> growthkitEnabledProvider, Provider<Long> periodProvider, Provider<Long> syncRetryMinDelayMsProvider, Provider<Context> appContextProvider, Provider<PromotionSyncFutureAdapterImpl> promotionSyncProvider, Provider<ListeningExecutorService> blockingExecutorProvider, Provider<NoOpTrace> traceProvider) {
        this.growthkitEnabledProvider = growthkitEnabledProvider;
        this.periodProvider = periodProvider;
        this.syncRetryMinDelayMsProvider = syncRetryMinDelayMsProvider;
        this.appContextProvider = appContextProvider;
        this.promotionSyncProvider = promotionSyncProvider;
        this.blockingExecutorProvider = blockingExecutorProvider;
        this.traceProvider = traceProvider;
    }

    /**
     * Each call builds a new job and asks the context, sync adapter, executor and trace providers
     * for values again.
     */
    @Override
    public final MigratedPeriodicSyncJob get() {
        // The provider installer and the trace are resolved but not handed to the job.
        GcoreSecurityDaggerModule_GetGcoreProviderInstallerFactory.getGcoreProviderInstaller$ar$class_merging$ar$ds();
        // Resolved once here, so the job keeps this context for its whole lifetime.
        Context appContext = appContextProvider.get();
        PromotionSyncFutureAdapterImpl promotionSync = promotionSyncProvider.get();
        ListeningExecutorService blockingExecutor = blockingExecutorProvider.get();
        traceProvider.get();
        // The period and syncRetryMinDelayMs providers share the Long type, so swapping them would
        // compile but change both the schedule and the backoff.
        return new MigratedPeriodicSyncJob(growthkitEnabledProvider, periodProvider, syncRetryMinDelayMsProvider, appContext, promotionSync, blockingExecutor);
    }
}
