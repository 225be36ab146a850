package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Importance field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$PostDecorator$Importance implements Internal$EnumLite {
  NORMAL(1);

  public final int value;

  DotsShared$PostDecorator$Importance(int value) {
    this.value = value;
  }

  public static DotsShared$PostDecorator$Importance forNumber(int value) {
    switch (value) {
      case 1: return NORMAL;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$PostDecorator$Importance$ImportanceVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$52c65b51_0(int value) {
    DotsShared$PostDecorator$Importance constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
