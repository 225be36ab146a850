/*
 * Enum of the animatable properties an Animation stores in property_, numbered 0 to 11 in the same
 * order as the ordinals. forNumber drives the verifier, the ordinal-based helper and
 * Animation.getProperty, which swaps a null result for UNKNOWN_PROPERTY.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Property field.
 */
public enum DotsImmersiveRenderingContent$Property implements Internal$EnumLite {
  UNKNOWN_PROPERTY(0),
  TRANSLATE_X(1),
  TRANSLATE_Y(2),
  SCALE_X(3),
  SCALE_Y(4),
  ANCHOR_X(5),
  ANCHOR_Y(6),
  OPACITY(7),
  CLIP_INSET_TOP(8),
  CLIP_INSET_RIGHT(9),
  CLIP_INSET_BOTTOM(10),
  CLIP_INSET_LEFT(11);

  public final int value;

  DotsImmersiveRenderingContent$Property(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 11, so callers must handle that null.
   */
  public static DotsImmersiveRenderingContent$Property forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_PROPERTY;
      case 1: return TRANSLATE_X;
      case 2: return TRANSLATE_Y;
      case 3: return SCALE_X;
      case 4: return SCALE_Y;
      case 5: return ANCHOR_X;
      case 6: return ANCHOR_Y;
      case 7: return OPACITY;
      case 8: return CLIP_INSET_TOP;
      case 9: return CLIP_INSET_RIGHT;
      case 10: return CLIP_INSET_BOTTOM;
      case 11: return CLIP_INSET_LEFT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsImmersiveRenderingContent$Property$PropertyVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints only the number; for example, OPACITY gives "7". Use name() to get the constant's name.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$88012cb9_0(int value) {
    // UNKNOWN_PROPERTY (0) gives 1, OPACITY (7) gives 8, and 12 gives 0, so 0 only ever means that
    // no constant matched.
    DotsImmersiveRenderingContent$Property constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
