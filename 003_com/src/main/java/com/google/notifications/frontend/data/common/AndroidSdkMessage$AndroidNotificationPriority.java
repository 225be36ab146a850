package com.google.notifications.frontend.data.common;

/**
 * A notification's priority, shrunk: wire number + 1, or 0 for a number this version does not know.
 * The program maps 2 to the minimum, 3 low, 4 default, 5 high and 6 the maximum priority.
 */
public final class AndroidSdkMessage$AndroidNotificationPriority {
  /** The wire numbers known: 0 unspecified through 5. */
  public static final int MAX_NUMBER = 5;

  private AndroidSdkMessage$AndroidNotificationPriority() {}

  public static int forNumber$ar$edu$4f72ff16_0(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
