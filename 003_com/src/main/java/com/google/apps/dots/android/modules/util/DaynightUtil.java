package com.google.apps.dots.android.modules.util;

/**
 * Holds the current UI mode.
 */
public class DaynightUtil {

  public int uiMode;

  public final boolean isNightUiMode() {
    // Only 1 means night. Any other value counts as day.
    return uiMode == 1;
  }

}
