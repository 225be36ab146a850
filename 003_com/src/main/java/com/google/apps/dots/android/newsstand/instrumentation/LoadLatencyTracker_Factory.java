/*
 * Builds a new LoadLatencyTracker on each get() call from the CacheTrimmer that the provider
 * supplies, so the tracker registers itself with that trimmer as it is built.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadLatencyTracker_Factory implements Factory<LoadLatencyTracker> {
  private final Provider<CacheTrimmer> cacheTrimmerProvider;

  public LoadLatencyTracker_Factory(Provider<CacheTrimmer> cacheTrimmerProvider) {
    this.cacheTrimmerProvider = cacheTrimmerProvider;
  }

  @Override
  public LoadLatencyTracker get() {
    return new LoadLatencyTracker(cacheTrimmerProvider.get());
  }
}
