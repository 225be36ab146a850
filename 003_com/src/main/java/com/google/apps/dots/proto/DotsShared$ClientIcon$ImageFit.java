package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ImageFit field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$ClientIcon$ImageFit implements Internal$EnumLite {
  UNKNOWN_IMAGE_FIT(0);

  public final int value;

  DotsShared$ClientIcon$ImageFit(int value) {
    this.value = value;
  }

  public static DotsShared$ClientIcon$ImageFit forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_IMAGE_FIT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ClientIcon$ImageFit$ImageFitVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$c18ab669_0(int value) {
    DotsShared$ClientIcon$ImageFit constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
