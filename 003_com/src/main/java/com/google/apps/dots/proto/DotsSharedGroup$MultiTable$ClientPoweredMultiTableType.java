package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ClientPoweredMultiTableType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsSharedGroup$MultiTable$ClientPoweredMultiTableType implements Internal$EnumLite {
  UNKNOWN(0),
  COVID(1);

  public final int value;

  DotsSharedGroup$MultiTable$ClientPoweredMultiTableType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$MultiTable$ClientPoweredMultiTableType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return COVID;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$MultiTable$ClientPoweredMultiTableType$ClientPoweredMultiTableTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
