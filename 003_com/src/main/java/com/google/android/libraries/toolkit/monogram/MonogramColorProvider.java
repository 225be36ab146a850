package com.google.android.libraries.toolkit.monogram;

/** Allows to use external and customizable pallet of colors. */
public interface MonogramColorProvider {

  /** Returns color for the given string. Result is used as background color in monogram. */
  int getBackgroundColor(String nameOrEmail);
}
