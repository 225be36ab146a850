package com.google.android.libraries.performance.primes.transmitter;

/** The order in which transmitters are handed a metric: HIGH first. */
public enum MetricTransmitter$Priority {
    HIGH,
    DEFAULT,
    LOW
}
