/*
 * Mutable holder of UI type, data type, label and cause; build() hands it to the ErrorMetric
 * constructor, which null-checks all four.
 */
package com.google.android.libraries.social.sendkit.analytics;

/** Builder class for ErrorMetric. */
public final class ErrorMetric$Builder {
  public UserInterfaceType interfaceType;
  public DataSourceType dataType;
  public ErrorLabel label;
  public ErrorCause cause;

  public ErrorMetric build() {
    return new ErrorMetric(this);
  }
}
