package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Origin field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$Item$Origin implements Internal$EnumLite {
  GENERATED(1);

  public final int value;

  DotsShared$Item$Origin(int value) {
    this.value = value;
  }

  public static DotsShared$Item$Origin forNumber(int value) {
    switch (value) {
      case 1: return GENERATED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Item$Origin$OriginVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$c527ae71_0(int value) {
    DotsShared$Item$Origin constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
