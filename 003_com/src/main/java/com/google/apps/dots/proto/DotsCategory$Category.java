package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Category field. The numbers are those of the program's older message set.
 */
public enum DotsCategory$Category implements Internal$EnumLite {
  NEWS(0),
  OTHER(7);

  public final int value;

  DotsCategory$Category(int value) {
    this.value = value;
  }

  public static DotsCategory$Category forNumber(int value) {
    switch (value) {
      case 0: return NEWS;
      case 7: return OTHER;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsCategory$Category$CategoryVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$f1d1afeb_0(int value) {
    DotsCategory$Category constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
