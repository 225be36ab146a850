/*
 * Keeps one TelemetryCounter per CounterIdentifier in a concurrent map, creating each counter on
 * its first lookup.
 */
package com.google.android.libraries.performance.primes.telemetry.impl;

import com.google.android.libraries.performance.primes.telemetry.CounterIdentifier;

import java.util.concurrent.ConcurrentHashMap;

/** Class that stores counters. */
public final class CounterStore {

  public final ConcurrentHashMap<CounterIdentifier, TelemetryCounter> telemetryCounters =
      new ConcurrentHashMap<>();

  public CounterStore() {}

  public TelemetryCounter getCounter(CounterIdentifier identifier) {
    TelemetryCounter counter = telemetryCounters.get(identifier);
    if (counter == null) {
      // Calling putIfAbsent and then a fresh get means that two threads racing to create a counter
      // both return the instance that won, so recorded values are not split across instances.
      telemetryCounters.putIfAbsent(identifier, new TelemetryCounter(identifier));
      counter = telemetryCounters.get(identifier);
    }
    return counter;
  }

  public ConcurrentHashMap<CounterIdentifier, TelemetryCounter> getTelemetryCounters() {
    return telemetryCounters;
  }

  public boolean hasCounters() {
    return !telemetryCounters.isEmpty();
  }
}
