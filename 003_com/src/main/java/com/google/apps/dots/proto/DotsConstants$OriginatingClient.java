package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the OriginatingClient field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsConstants$OriginatingClient implements Internal$EnumLite {
  ORIGIN_ANDROID_CLIENT(1);

  public final int value;

  DotsConstants$OriginatingClient(int value) {
    this.value = value;
  }

  public static DotsConstants$OriginatingClient forNumber(int value) {
    switch (value) {
      case 1: return ORIGIN_ANDROID_CLIENT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$OriginatingClient$OriginatingClientVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$bc4b2663_0(int value) {
    DotsConstants$OriginatingClient constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
