package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.common.base.Supplier;

import javax.inject.Provider;

/** The CPU profiling service's Perfetto trigger, taken from its provider when first asked. */
public final class CpuProfilingService$$ExternalSyntheticLambda2 implements Supplier {
  public final Provider f$0;

  public CpuProfilingService$$ExternalSyntheticLambda2(Provider provider) {
    this.f$0 = provider;
  }

  @Override
  public final Object get() {
    return f$0.get();
  }
}
