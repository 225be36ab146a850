/*
 * Enum of EntityType numbers with one constant, UNKNOWN_ENTITY at 0. forNumber maps a wire number
 * back to it, the verifier checks range through forNumber, and forNumber$ar$edu$17e0863b_0 turns a
 * number into a position code.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the EntityType field.
 */
public enum DotsShared$EntityType implements Internal$EnumLite {
  UNKNOWN_ENTITY(0);

  public final int value;

  DotsShared$EntityType(int value) {
    this.value = value;
  }

  public static DotsShared$EntityType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ENTITY;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$EntityType$EntityTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$17e0863b_0(int value) {
    DotsShared$EntityType constant = forNumber(value);
    // Example: 0 gives UNKNOWN_ENTITY with ordinal 0, so 1 is returned; 5 gives null, so 0 is
    // returned.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
