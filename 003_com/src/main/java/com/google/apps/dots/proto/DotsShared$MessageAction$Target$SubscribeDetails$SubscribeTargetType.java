package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SubscribeTargetType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType(int value) {
    this.value = value;
  }

  public static DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType$SubscribeTargetTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$18da2b77_0(int value) {
    DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
