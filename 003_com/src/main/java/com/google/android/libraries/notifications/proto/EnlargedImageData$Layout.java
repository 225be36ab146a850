package com.google.android.libraries.notifications.proto;

/**
 * The layout of an enlarged image, shrunk: wire number + 1, or 0 for a number this version does not
 * know. 1 (wire 0) is the unspecified layout; the program offers enlarged images for the others.
 */
public final class EnlargedImageData$Layout {
  /** The wire numbers known: 0 unspecified through 2. */
  public static final int MAX_NUMBER = 2;

  private EnlargedImageData$Layout() {}

  public static int forNumber$ar$edu$8fe4a44d_0(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
