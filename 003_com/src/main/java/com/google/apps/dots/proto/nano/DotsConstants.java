/*
 * Validates integers decoded as enum values, with one static method per enum. Each method returns
 * its argument unchanged when valid and throws IllegalArgumentException otherwise, so callers can
 * use it inline and catch the failure. Some enums accept a single range, others a union of
 * separate ranges.
 */
package com.google.apps.dots.proto.nano;

public class DotsConstants
{
  public static int checkElementTypeOrThrow(int value)
  {
    // Throws only when the value lies outside every listed range. For example, 134 falls between
    // 101..133 and 135..141 and is rejected, while 1100 matches the one-value range 1100..1100.
    if ((((value < 0) || (value > 1))) && (((value < 10) || (value > 12))) && (((value < 101) || (value > 133))) && (((value < 135) || (value > 141))) && (((value < 144) || (value > 147))) && (((value < 150) || (value > 208))) && (((value < 226) || (value > 262))) && (((value < 301) || (value > 313))) && (((value < 400) || (value > 421))) && (((value < 500) || (value > 518))) && (((value < 600) || (value > 621))) && (((value < 690) || (value > 695))) && (((value < 700) || (value > 719))) && (((value < 750) || (value > 754))) && (((value < 756) || (value > 763))) && (((value < 800) || (value > 801))) && (((value < 803) || (value > 827))) && (((value < 900) || (value > 902))) && (((value < 1000) || (value > 1001))) && (((value < 1003) || (value > 1034))) && (((value < 1100) || (value > 1100))) && (((value < 1110) || (value > 1114))) && (((value < 1200) || (value > 1200))) && (((value < 1300) || (value > 1301))) && (((value < 1400) || (value > 1401))) && (((value < 1500) || (value > 1502))) && (((value < 1550) || (value > 1557))) && (((value < 5000) || (value > 5011))) && (((value < 5090) || (value > 5090))) && (((value < 5100) || (value > 5102))) && (((value < 5150) || (value > 5152))) && (((value < 5200) || (value > 5203))) && (((value < 5300) || (value > 5311))) && (((value < 5326) || (value > 5326))) && (((value < 5340) || (value > 5340))) && (((value < 5400) || (value > 5401)))) {
      throw new IllegalArgumentException(value + " is not a valid enum ElementType");
    }
    return value;
  }
  
  public static int checkServerEnvironmentOrThrow(int value)
  {
    // Accepts 0..7.
    if ((value < 0) || (value > 7)) {
      throw new IllegalArgumentException(value + " is not a valid enum ServerEnvironment");
    }
    return value;
  }
  
  public static int checkGenomeDataSourceIdOrThrow(int value)
  {
    // Accepted values run from 0 to 296, with gaps at 10, 37, 52, 90, 91, 138, 223 and 270..273.
    if ((((value < 0) || (value > 9))) && (((value < 11) || (value > 36))) && (((value < 38) || (value > 51))) && (((value < 53) || (value > 89))) && (((value < 92) || (value > 137))) && (((value < 139) || (value > 222))) && (((value < 224) || (value > 269))) && (((value < 274) || (value > 296)))) {
      throw new IllegalArgumentException(value + " is not a valid enum GenomeDataSourceId");
    }
    return value;
  }
  
  public static int checkPostClusterTypeOrThrow(int value)
  {
    // Accepts 0, 1, 3..5 and 7..16; 2 and 6 are rejected.
    if ((((value < 0) || (value > 1))) && (((value < 3) || (value > 5))) && (((value < 7) || (value > 16)))) {
      throw new IllegalArgumentException(value + " is not a valid enum PostClusterType");
    }
    return value;
  }
  
  public static int checkAdTypeOrThrow(int value)
  {
    // The <= test rejects zero, so the valid values are 1..17.
    if ((value <= 0) || (value > 17)) {
      throw new IllegalArgumentException(value + " is not a valid enum AdType");
    }
    return value;
  }
  
  public static int checkNativeDfpAdCreativeOrThrow(int value)
  {
    // Accepts 0..4.
    if ((value < 0) || (value > 4)) {
      throw new IllegalArgumentException(value + " is not a valid enum NativeDfpAdCreative");
    }
    return value;
  }
  
  public static int checkStoreTypeOrThrow(int value)
  {
    // The lower bound is -1, so the valid values are -1..2.
    if ((value < -1) || (value > 2)) {
      throw new IllegalArgumentException(value + " is not a valid enum StoreType");
    }
    return value;
  }
  
  public static int checkPostReadingAccessOrThrow(int value)
  {
    // As with AdType, 0 is rejected; the valid values are 1..3.
    if ((value <= 0) || (value > 3)) {
      throw new IllegalArgumentException(value + " is not a valid enum PostReadingAccess");
    }
    return value;
  }
}
