package com.google.apps.dots.proto;

/**
 * Numbers of the CrosswordDirection field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsCrosswords$CrosswordDirection {
  /**
   * The numbers of the two directions the sample puzzle sets; the helper reads across as 2 and down
   * as 3 (number + 1), so across is 1 and down 2 (0, none, is the message's default).
   */
  public static final int ACROSS = 1;
  public static final int DOWN = 2;

  private DotsCrosswords$CrosswordDirection() {
  }

  /** The value with this number as 1 + its position; 0 for a negative number. */
  public static int forNumber$ar$edu$2c27aac_0(int value) {
    return value < 0 ? 0 : value + 1;
  }
}
