package com.google.android.libraries.social.sendkit.analytics;

/**
 * All of the Sendkit analytics metric classes have elements in common so we create an interface
 * that they can all implement so that they all have a common base class.
 */
public interface SendKitMetric {
  /** Returns the interface entry index for this metric. */
  int getEntryIndex();

  /** Returns the data source type for this metric. */
  DataSourceType getDataSourceType();

  /** Returns the UI type for this metric. */
  UserInterfaceType getUserInterfaceType();
}
