/*
 * Maps VerticalAlignment numbers to constants and back. forNumber gives null for anything outside
 * 0 to 3, and internalGetVerifier exposes the matching range check.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the VerticalAlignment field.
 */
public enum DotsPostRenderingStyle$VerticalAlignment implements Internal$EnumLite {
  /**
   * Number 0 marks an unknown value and is kept separate from the three real alignments.
   */
  UNKNOWN_VERTICAL_ALIGNMENT(0),
  VERTICAL_ALIGNMENT_TOP(1),
  VERTICAL_ALIGNMENT_CENTER(2),
  VERTICAL_ALIGNMENT_BOTTOM(3);

  public final int value;

  DotsPostRenderingStyle$VerticalAlignment(int value) {
    this.value = value;
  }

  public static DotsPostRenderingStyle$VerticalAlignment forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_VERTICAL_ALIGNMENT;
      case 1: return VERTICAL_ALIGNMENT_TOP;
      case 2: return VERTICAL_ALIGNMENT_CENTER;
      case 3: return VERTICAL_ALIGNMENT_BOTTOM;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$VerticalAlignment$VerticalAlignmentVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // toString yields the number, so VERTICAL_ALIGNMENT_BOTTOM becomes "3".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$6ef17518_0(int value) {
    DotsPostRenderingStyle$VerticalAlignment constant = forNumber(value);
    // Ordinals match numbers, so 2 (CENTER) returns 3 and 5 returns 0, which keeps 0 free to mean
    // unrecognised.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
