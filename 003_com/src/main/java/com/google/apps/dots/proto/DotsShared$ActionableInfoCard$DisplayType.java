/*
 * Maps DisplayType wire numbers to enum constants, of which only 0 has one. It also gives a
 * 1-based position for a number and the verifier the runtime uses.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the DisplayType field.
 */
public enum DotsShared$ActionableInfoCard$DisplayType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$ActionableInfoCard$DisplayType(int value) {
    this.value = value;
  }

  public static DotsShared$ActionableInfoCard$DisplayType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      // Every nonzero number gives null, even though the verifier accepts any number, so a parsed
      // value may have no constant.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ActionableInfoCard$DisplayType$DisplayTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, so UNKNOWN prints as "0".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$be161bed_0(int value) {
    DotsShared$ActionableInfoCard$DisplayType constant = forNumber(value);
    // 0 gives UNKNOWN with ordinal 0, so the result is 1; any other number gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
