package com.google.android.libraries.social.populous.logging;

/** Status of API call done through Populous client's public interface for logging. */
public enum MetricApiStatus {
  UNKNOWN(0),
  SUCCESS(1),
  NO_RESULTS(2),
  FAILED_UNKNOWN(3);

  /**
   * Explicit value, not the ordinal; reordering the constants must not renumber it.
   */
  public final int protoValue;

  MetricApiStatus(int protoValue) {
    this.protoValue = protoValue;
  }
}
