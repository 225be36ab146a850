package com.google.notifications.frontend.data.common;

/**
 * A built-in action's type, shrunk: wire number + 1, or 0 for a number this version does not know.
 * The program names 1 custom, 2 reply, 3 turn off, 4 snooze.
 */
public final class Action$BuiltInActionType {
  /** The wire numbers known: 0 through 3. */
  public static final int MAX_NUMBER = 3;

  private Action$BuiltInActionType() {}

  public static int forNumber$ar$edu$8b1ca5e1_0(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
