/*
 * Supplies a MetricTransmitter through one getter; the interface is marked deprecated.
 */
package com.google.android.libraries.performance.primes.transmitter;

@Deprecated
public interface MetricTransmitterProvider {

  MetricTransmitter getTransmitter();
}
