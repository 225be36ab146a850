package com.google.android.libraries.social.populous.core;

/** Converter methods for mapping enum values from one type to another. */
public final class Enums {

  /**
   * Returns the metric cache status number for a callback cache status number (both ordinal + 1):
   * FULL, PARTIAL, EMPTY and ON_DISK as MetricCacheStatus.fromCacheStatus maps them, any other
   * value as UNKNOWN.
   */
  public static int map$ar$edu$ar$edu(int cacheStatus) {
    switch (cacheStatus - 1) {
      case 0:
        return 4;
      case 1:
        return 3;
      case 2:
        return 2;
      case 3:
        return 5;
      default:
        return 1;
    }
  }

  /** Returns the source value that corresponds to the given metric data source value. */
  public static int mapMetricDataSource$ar$edu(int dataSource) {
    // Switches on dataSource − 1. For example, 1 gives 3, 2 gives 5 and 14 gives 20. Input 3 and
    // every unlisted value give 1.
    switch (dataSource - 1) {
      case 0:
        return 3;
      case 1:
        return 5;
      case 3:
        return 2;
      case 4:
        return 15;
      case 5:
        return 6;
      case 6:
        return 9;
      case 7:
        return 18;
      case 8:
        return 11;
      case 9:
        return 12;
      case 10:
        return 13;
      case 11:
        return 14;
      case 12:
        return 4;
      case 13:
        return 20;
      default:
        return 1;
    }
  }
}
