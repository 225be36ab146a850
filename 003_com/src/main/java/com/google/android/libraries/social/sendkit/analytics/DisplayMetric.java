/*
 * Display event metric made through builder() and build(). It records the entry index, result
 * counts, query length, permission flags and a latency Stopwatch for a UI type and data source
 * type.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

/** Data wrapper for displaying UI events to the user. */
public final class DisplayMetric implements SendKitMetric {

  private final UserInterfaceType interfaceType;
  private final DataSourceType dataType;
  private final int entryIndex;
  public final int resultCount;
  public final Stopwatch latency;
  public final int queryLength;
  public final boolean isContactsPermissionsGranted;
  public final boolean isShowDeviceContactsDisplayed;
  public final int inAppResultCount;

  /**
   * Only the interface and data types are checked for null. Every other field is copied unchecked,
   * so an unset latency stays null and unset ints stay 0.
   */
  public DisplayMetric(DisplayMetric$Builder builder) {
    this.interfaceType = Preconditions.checkNotNull(builder.interfaceType);
    this.dataType = Preconditions.checkNotNull(builder.dataType);
    this.entryIndex = builder.entryIndex;
    this.resultCount = builder.resultCount;
    // The Stopwatch reference is shared with the builder, so stopping or resetting it later
    // changes what this metric reports.
    this.latency = builder.latency;
    this.queryLength = builder.queryLength;
    this.isContactsPermissionsGranted = builder.isContactsPermissionsGranted;
    this.isShowDeviceContactsDisplayed = builder.isShowDeviceContactsDisplayed;
    this.inAppResultCount = builder.inAppResultCount;
  }

  /**
   * Returns a fresh builder on each call; fill its fields, then call build().
   */
  public static DisplayMetric$Builder builder() {
    return new DisplayMetric$Builder();
  }

  @Override
  public int getEntryIndex() {
    // Unlike the count, error and latency metrics, returns the index taken from the builder.
    return entryIndex;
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
