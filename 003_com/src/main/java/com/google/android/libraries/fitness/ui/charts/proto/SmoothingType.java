/*
 * Maps smoothing types to protobuf numbers 0 through 4 and back; forNumber returns null for
 * numbers it does not know, and the verifier is built on that lookup.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SmoothingType
    implements Internal$EnumLite {
  /**
   * <code>UNKNOWN_SMOOTHING_TYPE = 0;</code>
   */
  UNKNOWN_SMOOTHING_TYPE(0),
  /**
   * <code>NONE = 1;</code>
   */
  NONE(1),
  /**
   * <code>CORNERS = 2;</code>
   */
  CORNERS(2),
  /**
   * <code>SPLINES = 3;</code>
   */
  SPLINES(3),
  /**
   * <code>TOP_BOTTOM_SPLINES = 4;</code>
   */
  TOP_BOTTOM_SPLINES(4),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Each number equals its constant's declaration position, so SPLINES is 3 both ways, and
   * ordinal() and getNumber() agree here.
   */
  public static SmoothingType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SMOOTHING_TYPE;
      case 1: return NONE;
      case 2: return CORNERS;
      case 3: return SPLINES;
      case 4: return TOP_BOTTOM_SPLINES;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return SmoothingTypeVerifier.INSTANCE;
  }

  static final class SmoothingTypeVerifier implements
      Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new SmoothingTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True only for 0 to 4; 5 maps to null and is rejected.
      return SmoothingType.forNumber(number) != null;
    }

    private SmoothingTypeVerifier() {}
  };

  public final int value;

  private SmoothingType(int value) {
    this.value = value;
  }

  /**
   * Gives the number as text, so TOP_BOTTOM_SPLINES gives 4.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
