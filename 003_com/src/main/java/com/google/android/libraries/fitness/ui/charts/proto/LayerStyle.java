/*
 * Pairs each layer style with its protobuf wire number, 0 through 5, and converts both ways for
 * the protobuf lite runtime.
 */
package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * The style of the layer.
 */
public enum LayerStyle
    implements Internal$EnumLite {
  /**
   * <code>UNKNOWN_LAYER_STYLE = 0;</code>
   */
  UNKNOWN_LAYER_STYLE(0),
  /**
   * <code>FOREGROUND = 1;</code>
   */
  FOREGROUND(1),
  /**
   * <code>BACKGROUND = 2;</code>
   */
  BACKGROUND(2),
  /**
   * <code>SHADE = 3;</code>
   */
  SHADE(3),
  /**
   * <code>LIGHT = 4;</code>
   */
  LIGHT(4),
  /**
   * <code>GHOST = 5;</code>
   */
  GHOST(5),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 5, such as 6 or -1, so callers must handle an unknown
   * style.
   */
  public static LayerStyle forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_LAYER_STYLE;
      case 1: return FOREGROUND;
      case 2: return BACKGROUND;
      case 3: return SHADE;
      case 4: return LIGHT;
      case 5: return GHOST;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return LayerStyleVerifier.INSTANCE;
  }

  static final class LayerStyleVerifier implements
      Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new LayerStyleVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber maps, 0 through 5.
      return LayerStyle.forNumber(number) != null;
    }

    private LayerStyleVerifier() {}
  };

  /**
   * Wire number fixed at construction; getNumber and toString both read it.
   */
  public final int value;

  private LayerStyle(int value) {
    this.value = value;
  }

  /**
   * Prints the wire number rather than the name, so SHADE gives 3.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
