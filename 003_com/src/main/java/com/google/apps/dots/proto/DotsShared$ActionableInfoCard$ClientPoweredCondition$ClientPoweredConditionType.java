package com.google.apps.dots.proto;

/**
 * Numbers of the ClientPoweredConditionType field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsShared$ActionableInfoCard$ClientPoweredCondition$ClientPoweredConditionType {
  private DotsShared$ActionableInfoCard$ClientPoweredCondition$ClientPoweredConditionType() {
  }

  /** The value with this number as 1 + its position; 0 for a negative number. */
  public static int forNumber$ar$edu$8a38321a_0(int value) {
    return value < 0 ? 0 : value + 1;
  }
}
