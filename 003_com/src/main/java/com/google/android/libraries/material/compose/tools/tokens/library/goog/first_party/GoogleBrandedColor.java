/*
 * Exposes one integer constant set to zero in the static initializer, which also builds four
 * colors from 0–255 RGB channel values.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.goog.first_party;

import androidx.compose.ui.graphics.ColorKt;

/** Branded colors for Google. */
public final class GoogleBrandedColor {
  /**
   * It is assigned in the static block rather than inline, so reading it triggers class
   * initialization.
   */
  public static final int GoogleBrandedColor$ar$NoOp;

  static {
    GoogleBrandedColor$ar$NoOp = 0;
    // Blue
    ColorKt.Color$default$ar$ds$6e3b93bd_0(66, 133, 244);
    // Green
    ColorKt.Color$default$ar$ds$6e3b93bd_0(52, 168, 83);
    // Red
    ColorKt.Color$default$ar$ds$6e3b93bd_0(234, 67, 53);
    // Yellow
    ColorKt.Color$default$ar$ds$6e3b93bd_0(251, 188, 4);
  }
}
