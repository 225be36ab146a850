/*
 * Produces RateLimiting objects whose samples-per-day value comes from a Provider. When the debug
 * Optional is present, every limiter gets Integer.MAX_VALUE instead.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.common.base.Optional;

import javax.inject.Provider;

public final class RateLimitingFactory {
  private final boolean disableSamplingForDebug;

  public RateLimitingFactory(Optional optional) {
    this.disableSamplingForDebug = optional.isPresent();
  }

  /**
   * Wraps the constant in a Provider so that it takes the same path as dynamic, including the
   * debug override.
   */
  public final RateLimiting fixed(final int samplesPerDay) {
    return this.dynamic(new Provider() {
      @Override
      public Object get() {
        return Integer.valueOf(samplesPerDay);
      }
    });
  }

  public final RateLimiting dynamic(Provider samplesPerDay) {
    Provider realSamplesPerDay =
        disableSamplingForDebug ? () -> Integer.MAX_VALUE : samplesPerDay;
    return new RateLimiting(realSamplesPerDay);
  }
}
