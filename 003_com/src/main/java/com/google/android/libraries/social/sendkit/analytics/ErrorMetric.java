package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Preconditions;

/**
 * Data wrapper for error metrics. Note that this class is intended to be used for logging errors
 * for any type of metric.
 */
public final class ErrorMetric implements SendKitMetric {

  private final UserInterfaceType interfaceType;
  private final DataSourceType dataType;
  public final ErrorLabel label;
  public final ErrorCause cause;

  /**
   * All four fields are required; any one left unset throws NullPointerException here.
   */
  public ErrorMetric(ErrorMetric$Builder builder) {
    this.interfaceType = Preconditions.checkNotNull(builder.interfaceType);
    this.dataType = Preconditions.checkNotNull(builder.dataType);
    this.label = Preconditions.checkNotNull(builder.label);
    this.cause = Preconditions.checkNotNull(builder.cause);
  }

  public static ErrorMetric$Builder builder() {
    return new ErrorMetric$Builder();
  }

  /**
   * Error metrics carry no entry index, so this is always 0.
   */
  @Override
  public int getEntryIndex() {
    return 0;
  }

  @Override
  public DataSourceType getDataSourceType() {
    return dataType;
  }

  @Override
  public UserInterfaceType getUserInterfaceType() {
    return interfaceType;
  }
}
