package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field. The program names this value but no file gives its number, so it is numbered here.
 */
public enum DotsShared$NotificationSummary$ContentTargetSummary$Type implements Internal$EnumLite {
  POST(1);

  public final int value;

  DotsShared$NotificationSummary$ContentTargetSummary$Type(int value) {
    this.value = value;
  }

  public static DotsShared$NotificationSummary$ContentTargetSummary$Type forNumber(int value) {
    switch (value) {
      case 1: return POST;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$NotificationSummary$ContentTargetSummary$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
