package com.google.apps.dots.android.modules.system;

/**
 * A kind of data usage the app accumulates. Kinds with a connectivity and a transmission type also
 * get the system's own totals; the store's kinds are counted by the app alone.
 */
public enum DataUsageStatsStore$DataUsageType {
  NSSTORE_BACKGROUND(null, null),
  NSSTORE_FOREGROUND_ATTACHMENT(null, null),
  NSSTORE_FOREGROUND_OTHER(null, null);

  public final Integer connectivityType;
  public final Integer transmissionType;

  DataUsageStatsStore$DataUsageType(Integer connectivityType, Integer transmissionType) {
    this.connectivityType = connectivityType;
    this.transmissionType = transmissionType;
  }
}
