/*
 * Dagger factory that builds a new PerfettoTrigger on every get call, taking a fresh Ticker from
 * the injected provider each time and passing it to the constructor.
 */
package com.google.android.libraries.performance.primes.metrics.core.perfetto;

import com.google.common.base.Ticker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerfettoTrigger_Factory implements Factory {
  private final Provider<Ticker> tickerProvider;

  public PerfettoTrigger_Factory(Provider<Ticker> tickerProvider) {
    this.tickerProvider = tickerProvider;
  }

  @Override
  public final Object get() {
    Ticker ticker = tickerProvider.get();
    return new PerfettoTrigger(ticker);
  }
}
