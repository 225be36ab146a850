package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers 3 and 4 are not assigned, so forNumber(3) and forNumber(4) return null and the verifier
 * rejects them.
 */
public enum ValueMarker
    implements Internal$EnumLite {
  /**
   * <code>UNKNOWN_VALUE_MARKER = 0;</code>
   */
  UNKNOWN_VALUE_MARKER(0),
  /**
   * <code>COMPLETED = 1;</code>
   */
  COMPLETED(1),
  /**
   * <code>SELECTED = 2;</code>
   */
  SELECTED(2),
  /**
   * <code>SEGMENT_END = 5;</code>
   */
  SEGMENT_END(5),
  /**
   * <code>SEGMENT_JOINT = 6;</code>
   */
  SEGMENT_JOINT(6),
  /**
   * <code>SOFT_SEGMENT_END = 7;</code>
   */
  SOFT_SEGMENT_END(7),
  /**
   * A value whose activity was started. The bar renderer reads it, but the schema names no number
   * for it and no code writes it, so it has none here (-1): forNumber never gives it, and no value
   * read from a message carries it.
   */
  STARTED(-1),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Maps by number, not ordinal: SEGMENT_END is fourth in order but has number 5.
   */
  public static ValueMarker forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_VALUE_MARKER;
      case 1: return COMPLETED;
      case 2: return SELECTED;
      case 5: return SEGMENT_END;
      case 6: return SEGMENT_JOINT;
      case 7: return SOFT_SEGMENT_END;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return ValueMarkerVerifier.INSTANCE;
  }

  static final class ValueMarkerVerifier implements
      Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new ValueMarkerVerifier();

    @Override
    public final boolean isInRange(int number) {
      return ValueMarker.forNumber(number) != null;
    }

    private ValueMarkerVerifier() {}
  };

  public final int value;

  private ValueMarker(int value) {
    this.value = value;
  }

  /**
   * Prints the number, e.g. SOFT_SEGMENT_END prints 7.
   */
  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
