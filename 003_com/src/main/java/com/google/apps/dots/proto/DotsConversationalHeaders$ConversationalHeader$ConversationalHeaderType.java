package com.google.apps.dots.proto;

/**
 * Numbers of the ConversationalHeaderType field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType {
  private DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType() {
  }

  /** The value with this number as 1 + its position; 0 for a negative number. */
  public static int forNumber$ar$edu$a34e4635_0(int value) {
    return value < 0 ? 0 : value + 1;
  }
}
