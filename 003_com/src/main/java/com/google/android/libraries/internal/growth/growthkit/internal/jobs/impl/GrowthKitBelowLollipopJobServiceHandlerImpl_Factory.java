/*
 * A Dagger factory that builds a new GrowthKitBelowLollipopJobServiceHandlerImpl on every get().
 * It wraps the jobs, streamz and scheduler providers in DoubleCheck.lazy, so each is resolved at
 * most once per handler and only when first needed. The package name is resolved eagerly. The
 * enable-flag provider is passed as is, so the handler reads it again for each intent.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.NoOpTrace;

import dagger.internal.Factory;

public final class GrowthKitBelowLollipopJobServiceHandlerImpl_Factory implements
    Factory {
  private final javax.inject.Provider enableFlagProvider;
  private final javax.inject.Provider jobsProvider;
  /**
   * Still invoked on each get() even though its value is unused, so any work its provider does
   * still happens.
   */
  private final javax.inject.Provider traceProvider;
  private final javax.inject.Provider clientStreamzProvider;
  private final javax.inject.Provider packageNameProvider;
  private final javax.inject.Provider growthKitJobSchedulerProvider;

  public GrowthKitBelowLollipopJobServiceHandlerImpl_Factory(
      javax.inject.Provider enableFlagProvider,
      javax.inject.Provider jobsProvider,
      javax.inject.Provider traceProvider,
      javax.inject.Provider clientStreamzProvider,
      javax.inject.Provider packageNameProvider,
      javax.inject.Provider growthKitJobSchedulerProvider) {
    this.enableFlagProvider = enableFlagProvider;
    this.jobsProvider = jobsProvider;
    this.traceProvider = traceProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
    this.growthKitJobSchedulerProvider = growthKitJobSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The trace is requested but not passed on to the handler.
    NoOpTrace trace = (NoOpTrace) traceProvider.get();
    // Fresh lazies are made per call, so the memoization is per handler instance, not shared
    // across instances.
    return new GrowthKitBelowLollipopJobServiceHandlerImpl(
      enableFlagProvider,
      dagger.internal.DoubleCheck.lazy(jobsProvider),
      dagger.internal.DoubleCheck.lazy(clientStreamzProvider),
      (java.lang.String) packageNameProvider.get(),
      dagger.internal.DoubleCheck.lazy(growthKitJobSchedulerProvider));
  }
}
