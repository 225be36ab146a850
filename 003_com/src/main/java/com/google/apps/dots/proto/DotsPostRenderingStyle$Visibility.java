/*
 * Maps Visibility numbers 0 to 2 to constants and back. Unlike the other two enums here, number 0
 * is a real state, VISIBLE, and not an unknown marker.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Visibility field.
 */
public enum DotsPostRenderingStyle$Visibility implements Internal$EnumLite {
  VISIBLE(0),
  INVISIBLE(1),
  GONE(2);

  public final int value;

  DotsPostRenderingStyle$Visibility(int value) {
    this.value = value;
  }

  public static DotsPostRenderingStyle$Visibility forNumber(int value) {
    switch (value) {
      case 0: return VISIBLE;
      case 1: return INVISIBLE;
      case 2: return GONE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPostRenderingStyle$Visibility$VisibilityVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$2940aaec_0(int value) {
    DotsPostRenderingStyle$Visibility constant = forNumber(value);
    // VISIBLE (0) returns 1 and GONE (2) returns 3, so a result of 0 only means the number was
    // unknown.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
