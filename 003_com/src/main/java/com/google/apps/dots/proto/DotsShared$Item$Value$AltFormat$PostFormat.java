package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (Item.Value.AltFormat) gives them.
 */
public enum DotsShared$Item$Value$AltFormat$PostFormat implements Internal$EnumLite {
  TEXT(1),
  REPLICA(2);

  public final int value;

  DotsShared$Item$Value$AltFormat$PostFormat(int value) {
    this.value = value;
  }

  public static DotsShared$Item$Value$AltFormat$PostFormat forNumber(int value) {
    switch (value) {
      case 1: return TEXT;
      case 2: return REPLICA;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Item$Value$AltFormat$PostFormat$PostFormatVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$58785ef0_0(int value) {
    DotsShared$Item$Value$AltFormat$PostFormat constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
