package com.google.personalization.context;

/**
 * The trigger types of a time fence, as numbers 0 to 12 (the range the nano form accepts). No file
 * gives their names, so they are read by number only.
 */
public final class TimeFence$TriggerType {
  private TimeFence$TriggerType() {
  }

  /** The type for a wire number, as its number plus one; 0 for a number that is no type. */
  public static int forNumber$ar$edu$bf7dc03e_0(int number) {
    return number >= 0 && number <= 12 ? number + 1 : 0;
  }
}
