package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field.
 */
public enum DotsSharedGroup$KnowledgeItemGroupSummary$Type implements Internal$EnumLite {
  /**
   * Each wire number equals the constant's ordinal, so the 1 + ordinal helper below gives number +
   * 1 for every known value.
   */
  UNKNOWN(0),
  CAROUSEL(1),
  LIST(2);

  public final int value;

  DotsSharedGroup$KnowledgeItemGroupSummary$Type(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, which the verifier treats as out of range.
   */
  public static DotsSharedGroup$KnowledgeItemGroupSummary$Type forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return CAROUSEL;
      case 2: return LIST;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the wire number rather than the constant name, so CAROUSEL prints as 1.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$378316cb_0(int value) {
    DotsSharedGroup$KnowledgeItemGroupSummary$Type constant = forNumber(value);
    // Example: 2 gives LIST, with ordinal 2, so the result is 3. 7 gives null, so the result is 0.
    // Because UNKNOWN maps to 1, the result 0 always means a number with no constant.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
