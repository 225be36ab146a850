/*
 * Builds MigratedOneoffSyncJob instances for dependency injection. The four configuration
 * providers are passed to the job unresolved, so the job reads flags and durations at call time.
 * The context, promotion sync adapter, executor and preferences future are resolved once in get()
 * and stay fixed for that job's lifetime.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.gcoreclient.security.impl.GcoreSecurityDaggerModule_GetGcoreProviderInstallerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigratedOneoffSyncJob_Factory implements Factory<MigratedOneoffSyncJob> {
    private final Provider<ListeningExecutorService> blockingExecutorProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<Boolean> growthkitEnabledProvider;
    private final Provider<Boolean> syncOnStartupProvider;
    private final Provider<Long> syncOnStartupAtMostEveryMsProvider;
    private final Provider<Long> syncRetryMinDelayMsProvider;
    /**
     * Yields the future the job waits on before it checks the last sync time.
     */
    private final Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider;
    private final Provider<PromotionSyncFutureAdapterImpl> promotionSyncProvider;
    private final Provider<AndroidClock> clockProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public MigratedOneoffSyncJob_Factory(Provider<Boolean> growthkitEnabledProvider, Provider<Boolean> syncOnStartupProvider, Provider<Long> syncOnStartupAtMostEveryMsProvider, Provider<Long> syncRetryMinDelayMsProvider, Provider<Context> appContextProvider, Provider<PromotionSyncFutureAdapterImpl> promotionSyncProvider, Provider<ListeningExecutorService> blockingExecutorProvider, Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider, Provider<AndroidClock> clockProvider) {
        this.growthkitEnabledProvider = growthkitEnabledProvider;
        this.syncOnStartupProvider = syncOnStartupProvider;
        this.syncOnStartupAtMostEveryMsProvider = syncOnStartupAtMostEveryMsProvider;
        this.syncRetryMinDelayMsProvider = syncRetryMinDelayMsProvider;
        this.appContextProvider = appContextProvider;
        this.promotionSyncProvider = promotionSyncProvider;
        this.blockingExecutorProvider = blockingExecutorProvider;
        this.sharedPrefsFutureProvider = sharedPrefsFutureProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call constructs a new job and asks the context, sync adapter, executor, preferences and
     * clock providers for values again.
     */
    @Override
    public final MigratedOneoffSyncJob get() {
        // The provider installer and the clock are resolved but not handed to the job.
        GcoreSecurityDaggerModule_GetGcoreProviderInstallerFactory.getGcoreProviderInstaller$ar$class_merging$ar$ds();
        // Resolved before construction, so the job receives instances rather than providers for
        // these dependencies.
        Context appContext = appContextProvider.get();
        PromotionSyncFutureAdapterImpl promotionSync = promotionSyncProvider.get();
        ListeningExecutorService blockingExecutor = blockingExecutorProvider.get();
        ListenableFuture<SharedPreferences> sharedPrefsFuture = sharedPrefsFutureProvider.get();
        clockProvider.get();
        // Argument order must match the job constructor. The two Boolean providers share a type,
        // and so do the two Long providers, so swapping growthkitEnabled with syncOnStartup, or
        // the two Long providers, would still compile but change behavior.
        return new MigratedOneoffSyncJob(growthkitEnabledProvider, syncOnStartupProvider, syncOnStartupAtMostEveryMsProvider, syncRetryMinDelayMsProvider, appContext, promotionSync, blockingExecutor, sharedPrefsFuture);
    }
}
