package com.google.search.contextualtasks;

/**
 * A rating subtask's style, in the shrinker's int form (1 + the value's position, 0 for none). No
 * file names its values; like its verifier (which takes every number as one), every number from 0
 * up is taken as a value, numbered in order.
 */
public final class SubtaskConfig$Rating$Style {
  private SubtaskConfig$Rating$Style() {}

  /** 1 + the value with this number, or 0 for a negative number. */
  public static int forNumber$ar$edu$70405461_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
