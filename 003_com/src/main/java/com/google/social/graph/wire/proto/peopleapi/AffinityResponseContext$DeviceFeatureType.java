package com.google.social.graph.wire.proto.peopleapi;

/**
 * The device contact features a scoring param names (wire numbers 0 to 18, 0 unknown). The
 * program works with the shrunk form: number + 1, or 0 for a number it does not know.
 */
public final class AffinityResponseContext$DeviceFeatureType {
  public static final int FEATURE_COUNT = 19;

  private AffinityResponseContext$DeviceFeatureType() {}

  public static int forNumber(int number) {
    return number >= 0 && number < FEATURE_COUNT ? number + 1 : 0;
  }
}
