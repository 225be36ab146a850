/*
 * Maps stroke sizes to protobuf numbers 0 through 6 and back; forNumber returns null for other
 * numbers, and the verifier accepts only what it maps.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum StrokeStyle
    implements Internal$EnumLite {
  /**
   * <code>UNKNOWN_STROKE_STYLE = 0;</code>
   */
  UNKNOWN_STROKE_STYLE(0),
  /**
   * <code>XLARGE = 6;</code>
   */
  XLARGE(6),
  /**
   * <code>LARGE = 1;</code>
   */
  LARGE(1),
  /**
   * <code>NORMAL = 2;</code>
   */
  NORMAL(2),
  /**
   * <code>SMALL = 3;</code>
   */
  SMALL(3),
  /**
   * <code>XSMALL = 4;</code>
   */
  XSMALL(4),
  /**
   * <code>XXSMALL = 5;</code>
   */
  XXSMALL(5),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Lookup is by number, not declaration order: XLARGE is declared second (ordinal 1) yet has
   * number 6, so ordinal() and getNumber() disagree from XLARGE through XXSMALL.
   */
  public static StrokeStyle forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_STROKE_STYLE;
      case 6: return XLARGE;
      case 1: return LARGE;
      case 2: return NORMAL;
      case 3: return SMALL;
      case 4: return XSMALL;
      case 5: return XXSMALL;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return StrokeStyleVerifier.INSTANCE;
  }

  static final class StrokeStyleVerifier implements
      Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new StrokeStyleVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0 to 6 and false for anything else, such as 7.
      return StrokeStyle.forNumber(number) != null;
    }

    private StrokeStyleVerifier() {}
  };

  /**
   * Holds the wire number, so sorting by it puts LARGE (1) before XLARGE (6), the reverse of
   * declaration order.
   */
  public final int value;

  private StrokeStyle(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
