package com.google.android.libraries.toolkit.monogram.impl;

import android.graphics.Color;

/**
 * What a monogram shows for a name or email: its first character, upper-cased, on a background
 * colour. No file gives the colour palette, so every name gets the same grey.
 */
public final class MonogramControllerImpl {
  public MonogramControllerImpl() {}

  /** The first character of the name, upper-cased; empty for a null or empty name. */
  public CharSequence getCharacters$ar$class_merging(String nameOrEmail) {
    if (nameOrEmail == null || nameOrEmail.isEmpty()) {
      return "";
    }
    int end = nameOrEmail.offsetByCodePoints(0, 1);
    return nameOrEmail.substring(0, end).toUpperCase();
  }

  public static int getBackgroundColor$ar$ds(String nameOrEmail) {
    return Color.GRAY;
  }
}
