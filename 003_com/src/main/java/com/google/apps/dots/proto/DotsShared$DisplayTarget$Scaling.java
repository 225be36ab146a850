package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Scaling field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$DisplayTarget$Scaling implements Internal$EnumLite {
  NONE(1);

  public final int value;

  DotsShared$DisplayTarget$Scaling(int value) {
    this.value = value;
  }

  public static DotsShared$DisplayTarget$Scaling forNumber(int value) {
    switch (value) {
      case 1: return NONE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$DisplayTarget$Scaling$ScalingVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$6f9578b3_0(int value) {
    DotsShared$DisplayTarget$Scaling constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
