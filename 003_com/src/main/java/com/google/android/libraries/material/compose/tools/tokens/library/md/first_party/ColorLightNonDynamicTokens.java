/*
 * Maps light theme color roles to fixed colors as long values, set once at class initialization in
 * declaration order. Most roles point at palette tones. Surface and SurfaceBright chain through
 * other fields of this class, and the container and dim roles use literal RGBA fractions.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.graphics.ColorKt;

/** Non-dynamic color light theme tokens. */
public final class ColorLightNonDynamicTokens {
  public static final long Background = PaletteTokens.Neutral100;
  public static final long Error = PaletteTokens.Error40;
  public static final long ErrorContainer = PaletteTokens.Error90;
  public static final long InverseOnSurface = PaletteTokens.Neutral95;
  public static final long InversePrimary = PaletteTokens.Primary80;
  public static final long InverseSurface = PaletteTokens.Neutral20;
  public static final long OnError = PaletteTokens.Error100;
  public static final long OnPrimary = PaletteTokens.Primary100;
  public static final long OnSurface = PaletteTokens.Neutral10;
  public static final long OnTertiary = PaletteTokens.Tertiary100;
  public static final long OutlineVariant = PaletteTokens.NeutralVariant80;
  public static final long Primary = PaletteTokens.Primary40;
  public static final long PrimaryContainer = PaletteTokens.Primary90;
  public static final long Scrim = PaletteTokens.Neutral0;
  public static final long SecondaryContainer = PaletteTokens.Secondary90;
  /**
   * Surface and SurfaceBright form a chain back to Background, so all three are Neutral100. Each
   * alias must stay below the field it reads.
   */
  public static final long Surface = Background;
  public static final long SurfaceBright = Surface;
  /**
   * These are literal red, green, blue and alpha fractions from 0 to 1 rather than palette tokens;
   * alpha 1.0 keeps them opaque.
   */
  public static final long SurfaceContainer = ColorKt.Color$default$ar$ds(0.9411765f, 0.95686275f, 0.9764706f, 1.0f);
  public static final long SurfaceContainerHigh = ColorKt.Color$default$ar$ds(0.9137255f, 0.93333334f, 0.9647059f, 1.0f);
  public static final long SurfaceContainerHighest = ColorKt.Color$default$ar$ds(0.8666667f, 0.8901961f, 0.91764706f, 1.0f);
  public static final long SurfaceContainerLow = ColorKt.Color$default$ar$ds(0.972549f, 0.98039216f, 0.99215686f, 1.0f);
  /**
   * The lowest container uses the Primary100 tone, the same tone as OnPrimary.
   */
  public static final long SurfaceContainerLowest = PaletteTokens.Primary100;
  /**
   * Unlike the dark theme, where SurfaceDim reuses a palette tone, the light dim surface is a
   * literal color.
   */
  public static final long SurfaceDim = ColorKt.Color$default$ar$ds(0.827451f, 0.85882354f, 0.8980392f, 1.0f);
  public static final long Tertiary = PaletteTokens.Tertiary40;
  public static final long TertiaryContainer = PaletteTokens.Tertiary90;
}
