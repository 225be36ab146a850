package com.google.android.libraries.performance.primes.metrics.memory;

/** The debug memory metric service; its factory hands it none of its dependencies. */
final class DebugMemoryMetricServiceImpl {
  DebugMemoryMetricServiceImpl() {}
}
