/*
 * Pairs each region type with its fixed integer code for protobuf messages; getNumber and
 * forNumber convert between constant and code.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum CovidRegion$Type implements Internal$EnumLite {
  UNKNOWN_REGION_TYPE(0), WORLD(1), COUNTRY(2), ADMIN_AREA(3), COUNTY(4);

  private final int value;

  private CovidRegion$Type(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  public static CovidRegion$Type forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_REGION_TYPE;

      case 1:
        return WORLD;

      case 2:
        return COUNTRY;

      case 3:
        return ADMIN_AREA;

      case 4:
        return COUNTY;
    }
    // Any code outside 0 to 4, such as 5, falls through to null, so callers must check.
    return null;
  }

  @Override
  public final String toString() {
    // ADMIN_AREA prints as "3", not as its name.
    return Integer.toString(value);
  }
}
