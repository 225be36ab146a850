/*
 * Creates a RateLimitingFactory from the debug-sampling Optional. That Optional is read directly
 * from an InstanceFactory, so the provider must be one.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RateLimitingFactory_Factory implements Factory {
  private final Provider clockProvider;

  private final Provider disableSamplingForDebugProvider;

  public RateLimitingFactory_Factory(
      Provider clockProvider,
      Provider disableSamplingForDebugProvider) {
    this.clockProvider = clockProvider;
    this.disableSamplingForDebugProvider = disableSamplingForDebugProvider;
  }

  @Override
  public final RateLimitingFactory get() {
    // The clock is resolved but not passed on.
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    // Only presence matters downstream. RateLimitingFactory checks isPresent, so an Optional
    // holding any value switches every limiter to Integer.MAX_VALUE.
    Optional disableSamplingForDebug =
        (Optional) ((InstanceFactory) disableSamplingForDebugProvider).instance;
    return new RateLimitingFactory(disableSamplingForDebug);
  }
}
