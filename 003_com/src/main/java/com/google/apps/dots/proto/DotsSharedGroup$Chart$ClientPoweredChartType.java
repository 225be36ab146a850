package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ClientPoweredChartType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsSharedGroup$Chart$ClientPoweredChartType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsSharedGroup$Chart$ClientPoweredChartType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$Chart$ClientPoweredChartType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$Chart$ClientPoweredChartType$ClientPoweredChartTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
