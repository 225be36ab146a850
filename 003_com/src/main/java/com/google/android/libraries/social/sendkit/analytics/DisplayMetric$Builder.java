/*
 * Public mutable fields collect display data; build() passes this builder to the DisplayMetric
 * constructor, which checks and copies it.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Stopwatch;

/** Builder for the parent DisplayMetric class. */
public final class DisplayMetric$Builder {
  public UserInterfaceType interfaceType;
  public DataSourceType dataType;
  public int entryIndex;
  public int resultCount;
  /**
   * The Stopwatch is stored by reference, so the built metric shares this same object.
   */
  public Stopwatch latency;
  public int queryLength;
  public boolean isContactsPermissionsGranted;
  public boolean isShowDeviceContactsDisplayed;
  public int inAppResultCount;

  public DisplayMetric build() {
    return new DisplayMetric(this);
  }
}
