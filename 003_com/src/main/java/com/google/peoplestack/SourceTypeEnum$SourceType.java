package com.google.peoplestack;

/** Where a name came from, shrunk: wire number + 1, or 0 for a number this version does not know. */
public final class SourceTypeEnum$SourceType {
  /** The wire numbers known: 0 unknown source through 5. */
  public static final int MAX_NUMBER = 5;

  private SourceTypeEnum$SourceType() {}

  public static int forNumber$ar$edu$4d6e76a1_0(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
