/*
 * Dagger factory that builds GrowthKitJobServiceHandlerImpl from providers. On each get(), the
 * package name and the background executor are resolved right away. The job map, streamz client
 * and scheduler are wrapped in DoubleCheck.lazy, so each is created on first use and then reused
 * by that handler. The enable flag provider is passed through unchanged, so the handler re-reads
 * it on every job start.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;
import com.google.android.libraries.internal.growth.growthkit.internal.common.NoOpTrace;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GrowthKitJobServiceHandlerImpl_Factory implements Factory<GrowthKitJobServiceHandlerImpl> {
  private final Provider<Boolean> enableFlagProvider;
  private final Provider<Map<Integer, Provider<GrowthKitJob>>> jobsProvider;
  private final Provider<NoOpTrace> traceProvider;
  private final Provider<ClientStreamz> clientStreamzProvider;
  private final Provider<String> packageNameProvider;
  private final Provider<GrowthKitJobScheduler> growthKitJobSchedulerProvider;
  private final Provider<ListeningExecutorService> backgroundExecutorProvider;

  @Override
  public GrowthKitJobServiceHandlerImpl get() {
    // Every call builds a new handler with its own empty running-jobs map. The trace provider is
    // invoked each time, and both branches of the conditional yield a lazy over
    // clientStreamzProvider.
    return new GrowthKitJobServiceHandlerImpl(enableFlagProvider,
        DoubleCheck.lazy(jobsProvider),
        // The trace is obtained but not passed on.
        traceProvider.get() == null ? DoubleCheck.lazy(clientStreamzProvider) : DoubleCheck.lazy(clientStreamzProvider),
        packageNameProvider.get(),
        DoubleCheck.lazy(growthKitJobSchedulerProvider),
            backgroundExecutorProvider.get()
    );
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public GrowthKitJobServiceHandlerImpl_Factory(Provider<Boolean> enableFlagProvider,
      Provider<Map<Integer, Provider<GrowthKitJob>>> jobsProvider,
      Provider<NoOpTrace> traceProvider,
      Provider<ClientStreamz> clientStreamzProvider,
      Provider<String> packageNameProvider,
      Provider<GrowthKitJobScheduler> growthKitJobSchedulerProvider,
        Provider<ListeningExecutorService> backgroundExecutorProvider) {
    this.enableFlagProvider = enableFlagProvider;
    this.jobsProvider = jobsProvider;
    this.traceProvider = traceProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
    this.growthKitJobSchedulerProvider = growthKitJobSchedulerProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }
}
