/*
 * Maps the Direction wire numbers 0 to 2 onto constants and back, and hands out the shared
 * verifier that the runtime uses to reject other numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Direction field.
 */
public enum DotsPostRenderingStyle$Direction implements Internal$EnumLite {
  UNKNOWN_DIRECTION(0),
  LTR(1),
  RTL(2);

  public final int value;

  DotsPostRenderingStyle$Direction(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 2 gives null, not UNKNOWN_DIRECTION, so callers must handle null
   * themselves.
   */
  public static DotsPostRenderingStyle$Direction forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_DIRECTION;
      case 1: return LTR;
      case 2: return RTL;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$Direction$DirectionVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the wire number, not the name, so RTL prints as 2.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
