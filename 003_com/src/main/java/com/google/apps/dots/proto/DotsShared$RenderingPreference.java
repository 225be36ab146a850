package com.google.apps.dots.proto;

/**
 * Numbers of the RenderingPreference field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsShared$RenderingPreference {
  /** The value's position: 1 + its number (0, 1, 2 ... in order); 0 for none. */
  public static int forNumber(int value) {
    return value < 0 ? 0 : value + 1;
  }

  private DotsShared$RenderingPreference() {
  }
}
