/*
 * Maps dark theme color roles to fixed colors as long values. Most roles point at a palette tone,
 * some alias another field in this class, and the surface container roles use literal RGBA
 * fractions. Every value is set once at class initialization, in declaration order.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.graphics.ColorKt;

/** Non-dynamic color dark theme tokens. */
public final class ColorDarkNonDynamicTokens {
  public static final long Error = PaletteTokens.Error80;
  public static final long ErrorContainer = PaletteTokens.Error30;
  public static final long InverseOnSurface = PaletteTokens.Neutral20;
  /**
   * This uses the 40 tone, the one the light theme uses for its primary color.
   */
  public static final long InversePrimary = PaletteTokens.Primary40;
  public static final long InverseSurface = PaletteTokens.Neutral90;
  public static final long OnError = PaletteTokens.Error20;
  public static final long OnErrorContainer = PaletteTokens.Error90;
  public static final long OnPrimary = PaletteTokens.Primary20;
  public static final long OnPrimaryContainer = PaletteTokens.Primary90;
  public static final long OnSecondaryContainer = PaletteTokens.Secondary90;
  /**
   * This must stay below InverseSurface, because Java rejects reading a field by simple name
   * before its declaration; both resolve to Neutral90.
   */
  public static final long OnSurface = InverseSurface;
  public static final long OnTertiary = PaletteTokens.Tertiary20;
  public static final long OnTertiaryContainer = PaletteTokens.Tertiary90;
  public static final long OutlineVariant = PaletteTokens.NeutralVariant30;
  public static final long Primary = PaletteTokens.Primary80;
  public static final long PrimaryContainer = PaletteTokens.Primary30;
  public static final long Scrim = PaletteTokens.Neutral0;
  public static final long SecondaryContainer = PaletteTokens.Secondary30;
  public static final long Surface = PaletteTokens.Neutral6;
  /**
   * These channels are red, green, blue and alpha fractions from 0 to 1; alpha 1.0 makes each
   * color opaque.
   */
  public static final long SurfaceBright = ColorKt.Color$default$ar$ds(0.21568628f, 0.22352941f, 0.23137255f, 1.0f);
  public static final long SurfaceContainer = ColorKt.Color$default$ar$ds(0.11764706f, 0.12156863f, 0.1254902f, 1.0f);
  public static final long SurfaceContainerHigh = ColorKt.Color$default$ar$ds(0.15686275f, 0.16470589f, 0.17254902f, 1.0f);
  public static final long SurfaceContainerHighest = ColorKt.Color$default$ar$ds(0.2f, 0.20784314f, 0.21568628f, 1.0f);
  /**
   * Equal red, green and blue fractions give gray, here and in the lowest container.
   */
  public static final long SurfaceContainerLow = ColorKt.Color$default$ar$ds(0.105882354f, 0.105882354f, 0.105882354f, 1.0f);
  public static final long SurfaceContainerLowest = ColorKt.Color$default$ar$ds(0.05490196f, 0.05490196f, 0.05490196f, 1.0f);
  /**
   * This shares Neutral6 with Surface, so the dim surface and the plain surface are the same
   * color.
   */
  public static final long SurfaceDim = PaletteTokens.Neutral6;
  public static final long Tertiary = PaletteTokens.Tertiary80;
  public static final long TertiaryContainer = PaletteTokens.Tertiary30;
}
