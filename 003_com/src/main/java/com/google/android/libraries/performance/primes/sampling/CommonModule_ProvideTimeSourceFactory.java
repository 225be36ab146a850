package com.google.android.libraries.performance.primes.sampling;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonModule_ProvideTimeSourceFactory implements Factory {
  private final Provider clockProvider;

  public CommonModule_ProvideTimeSourceFactory(Provider clockProvider) {
    this.clockProvider = clockProvider;
  }

  /**
   * Each call returns a new time source, and the clock provider is still invoked every time.
   */
  @Override
  public final Object get() {
    // The clock is resolved, but the returned time source does not capture it.
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    return new CommonModule$$ExternalSyntheticLambda0();
  }
}
