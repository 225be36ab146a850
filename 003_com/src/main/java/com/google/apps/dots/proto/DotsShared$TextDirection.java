package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the TextDirection field. The program names this value but no file gives its number; as the default it is 0 here.
 */
public enum DotsShared$TextDirection implements Internal$EnumLite {
  DETECT(0);

  public final int value;

  DotsShared$TextDirection(int value) {
    this.value = value;
  }

  public static DotsShared$TextDirection forNumber(int value) {
    switch (value) {
      case 0: return DETECT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$TextDirection$TextDirectionVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$fb3f69a3_0(int value) {
    DotsShared$TextDirection constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
