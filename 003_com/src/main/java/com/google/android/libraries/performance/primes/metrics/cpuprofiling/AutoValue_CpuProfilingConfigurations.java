/*
 * Fixed-value implementation of CpuProfilingConfigurations: neither constructor keeps its
 * arguments, every getter has an empty void body, and toString, equals and hashCode all describe
 * one constant set of properties. The result is that every instance reports, compares and hashes
 * the same, whatever values it was built from.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

/**
 * AutoValue implementation of {@link CpuProfilingConfigurations}.
 */
public final class AutoValue_CpuProfilingConfigurations extends CpuProfilingConfigurations {

  /**
   * Constructor for AutoValue.
   */
  public AutoValue_CpuProfilingConfigurations() {
  }

  /**
   * The configurations from their properties, the form the experimental configurations' default
   * is built in; this version holds every property fixed (see toString), so they are not kept.
   */
  public AutoValue_CpuProfilingConfigurations(int enablement, int maxBufferSizeBytes,
      int sampleDurationMs, int sampleDurationSkewMs, int sampleFrequencyMicro,
      double samplesPerEpoch) {
  }

  @Override
  public final String toString() {
    // The text is constant, so it shows these same values even when the six-argument constructor
    // was given different ones.
    return "CpuProfilingConfigurations{"
        + "enablement=DEFAULT"
        + ", maxBufferSizeBytes=2097152"
        + ", sampleDurationMs=30000"
        + ", sampleDurationSkewMs=5000"
        + ", sampleFrequencyMicro=1000"
        + ", samplesPerEpoch=5.0"
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CpuProfilingConfigurations matches. The getter calls return nothing, and the last test
    // compares the bits of 5.0 with themselves, which is always true. Null and any other type fall
    // through to false.
    if (o instanceof CpuProfilingConfigurations) {
      CpuProfilingConfigurations that = (CpuProfilingConfigurations) o;
      that.getEnablement$ar$edu$ar$ds();
      that.getMaxBufferSizeBytes$ar$ds();
      that.getSampleDurationMs$ar$ds();
      that.getSampleDurationSkewMs$ar$ds();
      that.getSampleFrequencyMicro$ar$ds();
      long samplesPerEpochBits = Double.doubleToLongBits(5.0);
      that.getSamplesPerEpoch$ar$ds();
      return samplesPerEpochBits == Double.doubleToLongBits(5.0);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is fixed: the bits of 5.0 are folded high half into low half by XOR, then XORed
    // with a constant. Every instance therefore hashes alike, which agrees with equals.
    long samplesPerEpochBits = Double.doubleToLongBits(5.0);
    return (int) (samplesPerEpochBits ^ (samplesPerEpochBits >>> 32)) ^ 0x172c7826;
  }

  @Override
  public final void getEnablement$ar$edu$ar$ds() {
  }

  @Override
  public final void getMaxBufferSizeBytes$ar$ds() {
  }

  @Override
  public final void getSampleDurationMs$ar$ds() {
  }

  @Override
  public final void getSampleDurationSkewMs$ar$ds() {
  }

  @Override
  public final void getSampleFrequencyMicro$ar$ds() {
  }

  @Override
  public final void getSamplesPerEpoch$ar$ds() {
  }

}
