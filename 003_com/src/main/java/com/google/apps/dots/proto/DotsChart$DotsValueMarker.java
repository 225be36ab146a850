package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Markers of a chart value. No file of the program lists the markers, so no number maps to one
 * and forNumber answers null; the numbers themselves stay in the value's markers list.
 */
public enum DotsChart$DotsValueMarker implements Internal$EnumLite {
  ;

  public final int value;

  DotsChart$DotsValueMarker(int value) {
    this.value = value;
  }

  public static DotsChart$DotsValueMarker forNumber(int value) {
    return null;
  }

  @Override public final int getNumber() {
    return value;
  }
}
