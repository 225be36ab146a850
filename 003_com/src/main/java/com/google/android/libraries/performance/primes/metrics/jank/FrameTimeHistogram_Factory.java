/*
 * Dagger factory for FrameTimeHistogram: get() draws a clock from the provider and casts it to
 * SystemClockImpl, then returns a histogram built with no arguments.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrameTimeHistogram_Factory implements Factory {
  private final Provider clockProvider;

  public FrameTimeHistogram_Factory(Provider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final FrameTimeHistogram get() {
    // The cast throws ClassCastException if the provider yields any other clock type.
    SystemClockImpl impl = (SystemClockImpl) clockProvider.get();
    return new FrameTimeHistogram();
  }
}
