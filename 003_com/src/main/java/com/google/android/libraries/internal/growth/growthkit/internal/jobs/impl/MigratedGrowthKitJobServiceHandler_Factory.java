/*
 * Builds a new MigratedGrowthKitJobServiceHandler each time get is called, from six injected
 * providers. The enable-flag provider is passed through unresolved, so the handler reads the flag
 * itself. The job map and the job scheduler are wrapped as lazy values. The client streamz and the
 * package name are resolved at once.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.NoOpTrace;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MigratedGrowthKitJobServiceHandler_Factory implements Factory {
  private final Provider<Boolean> enableFlagProvider;
  private final Provider<Map<Integer, Provider<MigratedGrowthKitJob>>> jobsProvider;
  private final Provider<NoOpTrace> traceProvider;
  private final Provider<ClientStreamz> clientStreamzProvider;
  private final Provider<String> packageNameProvider;
  private final Provider<MigratedGrowthKitJobScheduler> migratedGrowthKitJobSchedulerProvider;

  public MigratedGrowthKitJobServiceHandler_Factory(Provider<Boolean> enableFlagProvider, Provider<Map<Integer, Provider<MigratedGrowthKitJob>>> jobsProvider, Provider<NoOpTrace> traceProvider, Provider<ClientStreamz> clientStreamzProvider, Provider<String> packageNameProvider, Provider<MigratedGrowthKitJobScheduler> migratedGrowthKitJobSchedulerProvider) {
    this.enableFlagProvider = enableFlagProvider;
    this.jobsProvider = jobsProvider;
    this.traceProvider = traceProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
    this.migratedGrowthKitJobSchedulerProvider = migratedGrowthKitJobSchedulerProvider;
  }
  @Override
  public Object get() {
    // DoubleCheck.lazy wraps the provider so the job map is built on first use and then reused by
    // that one handler, rather than fetched again on each access.
    Lazy<Map<Integer, Provider<MigratedGrowthKitJob>>> jobs = DoubleCheck.lazy(jobsProvider);
    // The trace is obtained but not handed to the handler.
    traceProvider.get();
    // Each call yields a new handler with its own lazy wrappers, so the scheduler is not resolved
    // until the handler first asks for it.
    return new MigratedGrowthKitJobServiceHandler(enableFlagProvider, jobs, clientStreamzProvider.get(), packageNameProvider.get(), DoubleCheck.lazy(migratedGrowthKitJobSchedulerProvider));
  }
}
