/*
 * Lists the image scaling modes with their wire numbers and converts numbers back to constants. It
 * also offers a second lookup that returns a one-based position, where 0 means an unknown number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ImageScaleType field.
 */
public enum DotsPostRenderingStyle$ImageScaleType implements Internal$EnumLite {
  CONTAIN(0),
  COVER(1),
  STRETCH(2);

  public final int value;

  DotsPostRenderingStyle$ImageScaleType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2.
   */
  public static DotsPostRenderingStyle$ImageScaleType forNumber(int value) {
    switch (value) {
      case 0: return CONTAIN;
      case 1: return COVER;
      case 2: return STRETCH;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$ImageScaleType$ImageScaleTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number rather than the name, so STRETCH prints as 2.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$b83e48b7_0(int value) {
    DotsPostRenderingStyle$ImageScaleType constant = forNumber(value);
    // For 1 this finds COVER, ordinal 1, and returns 2; for 7 it returns 0. The result equals the
    // number plus one only while the constants stay declared in number order.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
