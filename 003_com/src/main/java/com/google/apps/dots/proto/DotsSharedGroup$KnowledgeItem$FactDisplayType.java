/*
 * Two fact display type constants, DEFAULT at 0 and HORIZONTAL_LIST at 1, plus the number lookup
 * that both the verifier and the position helper build on.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the FactDisplayType field.
 */
public enum DotsSharedGroup$KnowledgeItem$FactDisplayType implements Internal$EnumLite {
  DEFAULT(0),
  HORIZONTAL_LIST(1);

  public final int value;

  DotsSharedGroup$KnowledgeItem$FactDisplayType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$KnowledgeItem$FactDisplayType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return HORIZONTAL_LIST;
      // Any other number, negatives included, has no constant.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the bare number, so HORIZONTAL_LIST shows as "1".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$449e9a8b_0(int value) {
    DotsSharedGroup$KnowledgeItem$FactDisplayType constant = forNumber(value);
    // Numbers match ordinals: 0 returns 1, 1 returns 2, and 7 returns 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
