/*
 * Count metric copied from a CountMetric$Builder, pairing a CountLabel with an int value for a
 * given UI type and data source type.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Preconditions;

/**
 * Data wrapper for integer counts.
 *
 * This class is immutable.
 */
public final class CountMetric implements SendKitMetric {

  private final UserInterfaceType interfaceType;
  private final DataSourceType dataType;
  public final CountLabel label;
  public final int value;

  /**
   * The interface type, data type and label must be non-null, or checkNotNull throws
   * NullPointerException. The value is copied as-is, so an unset builder value gives 0.
   */
  public CountMetric(CountMetric$Builder builder) {
    this.interfaceType = Preconditions.checkNotNull(builder.interfaceType);
    this.dataType = Preconditions.checkNotNull(builder.dataType);
    this.label = Preconditions.checkNotNull(builder.label);
    this.value = builder.value;
  }

  @Override
  public int getEntryIndex() {
    // Always reports entry index 0; no index is taken from the builder.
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
