package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

/** A promotion has styling schemes, but none for the theme it is shown in. */
public final class ThemeUtil$ThemeNotFoundException extends Exception {
  public ThemeUtil$ThemeNotFoundException() {
    super("No styling scheme for the theme");
  }
}
