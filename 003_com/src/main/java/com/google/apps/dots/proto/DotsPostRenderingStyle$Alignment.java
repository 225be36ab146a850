/*
 * Enum of five alignments, each carrying its protobuf wire number 0 through 4. forNumber maps a
 * number back to a constant, returning null for anything unknown, and BlockStyle's getters turn
 * that null into CENTER or START. toString prints the number, not the constant name.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Alignment field.
 */
public enum DotsPostRenderingStyle$Alignment implements Internal$EnumLite {
  UNKNOWN_ALIGNMENT(0),
  START(1),
  CENTER(2),
  END(3),
  JUSTIFIED(4);

  public final int value;

  DotsPostRenderingStyle$Alignment(int value) {
    this.value = value;
  }

  public static DotsPostRenderingStyle$Alignment forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ALIGNMENT;
      case 1: return START;
      case 2: return CENTER;
      case 3: return END;
      case 4: return JUSTIFIED;
      // Unknown numbers give null rather than throwing, so callers must supply their own fallback.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$Alignment$AlignmentVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$492cd702_0(int value) {
    DotsPostRenderingStyle$Alignment constant = forNumber(value);
    // For example 3 gives END, whose ordinal is 3, so 4 is returned; 9 gives null, so 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
