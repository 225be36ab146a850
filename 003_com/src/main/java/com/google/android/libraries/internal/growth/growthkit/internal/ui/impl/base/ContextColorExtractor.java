/*
 * Reads the device's system palette colours for the requested theme and packs them into a
 * PaletteColors value, or returns null when the caller says dynamic colour is off.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import android.content.Context;

import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

/**
 * The device's dynamic colours for a promotion: the system accent and neutral palettes, at the
 * tones of the light or dark theme.
 */
public final class ContextColorExtractor {
  /**
   * Private constructor; only the static methods are used.
   */
  private ContextColorExtractor() {
  }

  /** Null unless dynamic colours are enabled. */
  public static ContextColorExtractor$PaletteColors extractColorsIfEnabled(Context context, Promotion$StylingScheme$Theme theme, boolean enabled) {
    if (!enabled) {
      return null;
    }
    // Any theme other than DARK, including UNSPECIFIED, uses the light tones. For example, the
    // primary colour is accent1 shade 600 in light and shade 200 in dark.
    boolean dark = theme == Promotion$StylingScheme$Theme.DARK;
    return new AutoValue_ContextColorExtractor_PaletteColors(
        context.getColor(dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600),
        context.getColor(dark ? android.R.color.system_accent1_800 : android.R.color.system_accent1_0),
        context.getColor(dark ? android.R.color.system_neutral1_800 : android.R.color.system_neutral1_50),
        context.getColor(dark ? android.R.color.system_neutral1_100 : android.R.color.system_neutral1_900),
        context.getColor(dark ? android.R.color.system_neutral2_200 : android.R.color.system_neutral2_700),
        context.getColor(dark ? android.R.color.system_neutral1_700 : android.R.color.system_neutral1_100),
        context.getColor(dark ? android.R.color.system_neutral2_400 : android.R.color.system_neutral2_500));
  }

  /**
   * Plain pass-through to extractColorsIfEnabled with the same arguments.
   */
  public static ContextColorExtractor$PaletteColors extractColorsIfEnabled$ar$objectUnboxing(Context context, Promotion$StylingScheme$Theme theme, boolean enabled) {
    return extractColorsIfEnabled(context, theme, enabled);
  }
}
