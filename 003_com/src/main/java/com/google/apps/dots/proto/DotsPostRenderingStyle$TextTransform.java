/*
 * Maps TextTransform wire numbers to constants and back. forNumber returns null for unknown
 * numbers, and SpanStyle.getTextTransform turns that null into NONE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the TextTransform field.
 */
public enum DotsPostRenderingStyle$TextTransform implements Internal$EnumLite {
  UNKNOWN_TEXT_TRANSFORM(0),
  /**
   * NONE is the value SpanStyle sets in its constructor, and it is the fallback for unknown
   * numbers.
   */
  NONE(1),
  CAPITALIZE(2),
  UPPERCASE(3),
  LOWERCASE(4);

  public final int value;

  DotsPostRenderingStyle$TextTransform(int value) {
    this.value = value;
  }

  public static DotsPostRenderingStyle$TextTransform forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_TEXT_TRANSFORM;
      case 1: return NONE;
      case 2: return CAPITALIZE;
      case 3: return UPPERCASE;
      case 4: return LOWERCASE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$TextTransform$TextTransformVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, not the constant name: UPPERCASE gives "3".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$a061f773_0(int value) {
    DotsPostRenderingStyle$TextTransform constant = forNumber(value);
    // Here each ordinal equals its value, so 3 gives UPPERCASE and returns 4, while 9 returns 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
