package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Direction field. The program's callers read the second value as received and the third as sent; no file gives the numbers, so they follow that order.
 */
public enum DotsShared$SourceInfo$Share$Direction implements Internal$EnumLite {
  UNKNOWN_DIRECTION(0),
  RECEIVED(1),
  SENT(2);

  public final int value;

  DotsShared$SourceInfo$Share$Direction(int value) {
    this.value = value;
  }

  public static DotsShared$SourceInfo$Share$Direction forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_DIRECTION;
      case 1: return RECEIVED;
      case 2: return SENT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SourceInfo$Share$Direction$DirectionVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
