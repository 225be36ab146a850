/*
 * Treats a color as dark when it is not Color.Transparent and its luminance is 0.5 or lower, so
 * Transparent is never dark.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;


public final class SheetDefaultsKt {
  public static final boolean isDark(long color) {
    return !Color.equals_impl0(color, Color.Transparent) && ColorKt.luminance_8_81llA(color) <= 0.5d;
  }
}
