package com.google.android.libraries.social.sendkit.analytics;

/**
 * Used for logging a cause in ErrorMetric.
 */
public enum ErrorCause {
  /**
   * The explicit ints keep cause values fixed even if entries are reordered.
   */
  UNKNOWN(0),
  NO_DISPLAYABLE_NAME_OR_VALUE(1);

  public final int type;

  ErrorCause(int type) {
    this.type = type;
  }
}
