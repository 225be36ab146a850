package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the DisplayType field. The program names this value but no file gives its number, so it is numbered here.
 */
public enum DotsShared$PostClusterSummary$DisplayType implements Internal$EnumLite {
  LIST(1);

  public final int value;

  DotsShared$PostClusterSummary$DisplayType(int value) {
    this.value = value;
  }

  public static DotsShared$PostClusterSummary$DisplayType forNumber(int value) {
    switch (value) {
      case 1: return LIST;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$PostClusterSummary$DisplayType$DisplayTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
