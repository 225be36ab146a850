package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ClientPoweredPandemicStatsType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType implements Internal$EnumLite {
  UNKNOWN(0),
  SELECTED_COVID_REGION(1);

  public final int value;

  DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return SELECTED_COVID_REGION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType$ClientPoweredPandemicStatsTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
