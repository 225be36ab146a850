package com.google.apps.dots.proto;

/**
 * Numbers of the PushMessageRegistrationTaskType field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsConstants$PushMessageRegistrationTaskType {
  private DotsConstants$PushMessageRegistrationTaskType() {
  }

  /**
   * The name of a task type given as 1 + its place in the list, "null" for 0. No file gives the
   * constants' names, so a task type is named by its number (the given value less 1).
   */
  public static String toStringGenerated72604df88efb00e0(int value) {
    return value == 0 ? "null" : Integer.toString(value - 1);
  }
}
