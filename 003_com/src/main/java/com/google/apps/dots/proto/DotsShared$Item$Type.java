package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$Item$Type implements Internal$EnumLite {
  AUDIO(1),
  STREAMING_VIDEO(2),
  TEXT(3),
  URL(4),
  VIDEO(5);

  public final int value;

  DotsShared$Item$Type(int value) {
    this.value = value;
  }

  public static DotsShared$Item$Type forNumber(int value) {
    switch (value) {
      case 1: return AUDIO;
      case 2: return STREAMING_VIDEO;
      case 3: return TEXT;
      case 4: return URL;
      case 5: return VIDEO;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Item$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$828e5094_0(int value) {
    DotsShared$Item$Type constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
