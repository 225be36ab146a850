/*
 * Holds start and end time stamps of Primes initialization; volatile so other threads see them
 * once set.
 */
package com.google.android.libraries.performance.primes;

final class PrimesForPrimesMeasurements$PrimesApiMeasurement {

  public volatile CpuWallTime primesInitializeStart;
  public volatile CpuWallTime primesInitializeEnd;

  final void onPrimesInitializeEnd() {
    primesInitializeEnd = CpuWallTime.now();
  }
}
