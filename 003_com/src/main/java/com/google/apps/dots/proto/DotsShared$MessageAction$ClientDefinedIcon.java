package com.google.apps.dots.proto;

/**
 * Numbers of the ClientDefinedIcon field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsShared$MessageAction$ClientDefinedIcon {
  private DotsShared$MessageAction$ClientDefinedIcon() {
  }

  /** The value with this number as 1 + its position; 0 for a negative number. */
  public static int forNumber$ar$edu$ccc63d2f_0(int value) {
    return value < 0 ? 0 : value + 1;
  }

  /** The value with this number, as its number (the icon oneof keeps the number). */
  public static int forNumber(int value) {
    return value;
  }
}
