/*
 * Mutable field holder that the CountMetric constructor reads and validates.
 */
package com.google.android.libraries.social.sendkit.analytics;

public final class CountMetric$Builder {
  public UserInterfaceType interfaceType;
  public DataSourceType dataType;
  public CountLabel label;
  public int value;
}
