/*
 * Enum of the TuningType numbers, with one constant, UNKNOWN, as 0. forNumber maps a wire number
 * back to a constant, and getNumber and toString both give the number. Its verifier accepts every
 * number, so a stored value outside this list is kept when read.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the TuningType field.
 */
public enum DotsShared$SourceBlacklistItem$TuningType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$SourceBlacklistItem$TuningType(int value) {
    this.value = value;
  }

  public static DotsShared$SourceBlacklistItem$TuningType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      // Every number but 0 yields null, so callers of forNumber must expect null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SourceBlacklistItem$TuningType$TuningTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$f7e44cad_0(int value) {
    DotsShared$SourceBlacklistItem$TuningType constant = forNumber(value);
    // Example: 0 finds UNKNOWN at ordinal 0, giving 1; 5 finds nothing, giving 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
