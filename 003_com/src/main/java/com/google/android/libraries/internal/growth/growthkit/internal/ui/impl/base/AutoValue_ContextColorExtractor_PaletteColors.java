/*
 * Immutable value holding the seven palette colours ContextColorExtractor reads from the device,
 * one per role, each as a resolved ARGB int; every field is set once in the constructor.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

/** Colours as ARGB ints. */
public final class AutoValue_ContextColorExtractor_PaletteColors extends ContextColorExtractor$PaletteColors {
  public final int primaryColor;
  public final int onPrimaryColor;
  /**
   * surfaceColor3 and surfaceColor4 are two distinct surface tones, filled from different neutral
   * palette shades.
   */
  public final int surfaceColor3;
  public final int onSurfaceColor;
  public final int onSurfaceVariantColor;
  public final int surfaceColor4;
  public final int outlineColor;

  public AutoValue_ContextColorExtractor_PaletteColors(int primaryColor, int onPrimaryColor, int surfaceColor3, int onSurfaceColor, int onSurfaceVariantColor, int surfaceColor4, int outlineColor) {
    this.primaryColor = primaryColor;
    this.onPrimaryColor = onPrimaryColor;
    this.surfaceColor3 = surfaceColor3;
    this.onSurfaceColor = onSurfaceColor;
    this.onSurfaceVariantColor = onSurfaceVariantColor;
    this.surfaceColor4 = surfaceColor4;
    this.outlineColor = outlineColor;
  }
}
