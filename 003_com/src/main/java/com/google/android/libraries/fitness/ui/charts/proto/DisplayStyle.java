package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Display style enum whose numbers follow the proto definition. getNumber and toString both give
 * that number, not the name.
 */
public enum DisplayStyle
    implements Internal$EnumLite {
  /**
   * <code>UNKNOWN_DISPLAY_STYLE = 0;</code>
   */
  UNKNOWN_DISPLAY_STYLE(0),
  /**
   * <code>PRIMARY = 1;</code>
   */
  PRIMARY(1),
  /**
   * <code>SECONDARY = 2;</code>
   */
  SECONDARY(2),
  /**
   * <code>HIGHLIGHT = 3;</code>
   */
  HIGHLIGHT(3),
  /**
   * The faint style of the loading state's axis labels. Only the chart sets it, on the axis values
   * it makes for its loading animation; the schema names no number for it, so it has none here
   * (-1): forNumber never gives it, and the axis renderer tells it by its value.
   */
  GHOST(-1),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Numbers outside 0 to 3 give null, and isInRange relies on that null to reject them.
   */
  public static DisplayStyle forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_DISPLAY_STYLE;
      case 1: return PRIMARY;
      case 2: return SECONDARY;
      case 3: return HIGHLIGHT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DisplayStyleVerifier.INSTANCE;
  }

  static final class DisplayStyleVerifier implements
      Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new DisplayStyleVerifier();

    @Override
    public final boolean isInRange(int number) {
      return DisplayStyle.forNumber(number) != null;
    }

    private DisplayStyleVerifier() {}
  };

  public final int value;

  private DisplayStyle(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
