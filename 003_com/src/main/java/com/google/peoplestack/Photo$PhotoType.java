package com.google.peoplestack;

/** A photo's type, shrunk: wire number + 1, or 0 for a number this version does not know. */
public final class Photo$PhotoType {
  /** The wire numbers known: 0 unknown type through 4. */
  public static final int MAX_NUMBER = 4;

  private Photo$PhotoType() {}

  public static int forNumber$ar$edu$c00831dd_0(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
