/*
 * Builds a fixed set of colors once, in the static initializer, and exposes them as static final
 * longs, the packed form Compose uses for a color. Black and White are copied from PaletteTokens.
 * The other six fields each keep one result from seven runs of RGB calls. Every run has thirteen
 * entries, starting at (255, 255, 255) and ending at (0, 0, 0).
 */
package com.google.android.libraries.material.compose;

import androidx.compose.ui.graphics.ColorKt;

import com.google.android.libraries.material.compose.tools.tokens.library.goog.first_party.GoogleBrandedColor;
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.PaletteTokens;

/** Object containing static {@link Color}s from the color palette. */
public final class GoogleColors {
  // Constant color tones.
  public static final long Black;
  public static final long White;
  /**
   * Each field below is written exactly once, during class initialization, from one entry of the
   * RGB runs. Being final, it never changes afterwards.
   */
  public static final long Blue40;
  public static final long BlueVariant90;
  public static final long BlueVariant30;
  public static final long BlueVariant10;
  public static final long Grey10;
  public static final long GreyVariant80;

  static {
    long paletteBlack = PaletteTokens.Black;
    // Black and White take their values from PaletteTokens rather than from the RGB calls below,
    // so they follow that token table.
    Black = PaletteTokens.Black;
    White = PaletteTokens.White;
    // Reads GoogleBrandedColor so that the class is initialised.
    int brandedColorMarker = GoogleBrandedColor.GoogleBrandedColor$ar$NoOp;
    // Tonal palettes; only some tones are kept as fields.
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(250, 251, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(236, 243, 254);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(211, 227, 253);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(168, 199, 250);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(124, 172, 248);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(76, 141, 246);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(27, 110, 243);
    // Ninth entry of the first run: red 11, green 87, blue 208.
    Blue40 = ColorKt.Color$default$ar$ds$6e3b93bd_0(11, 87, 208);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(8, 66, 160);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(6, 46, 111);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(4, 30, 73);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    // Second run. BlueVariant90, BlueVariant30 and BlueVariant10 keep its fourth, tenth and
    // twelfth entries.
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(247, 252, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(223, 243, 255);
    // Fourth entry of the second run, counting the opening white as the first.
    BlueVariant90 = ColorKt.Color$default$ar$ds$6e3b93bd_0(194, 231, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(127, 207, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(90, 179, 240);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(57, 152, 211);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(4, 125, 183);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 99, 155);
    BlueVariant30 = ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 74, 119);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 51, 85);
    BlueVariant10 = ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 29, 53);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    // Third run. Like all seven runs, it starts at white and ends at black.
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 251, 249);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(252, 238, 238);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(249, 222, 220);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(242, 184, 181);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(236, 146, 142);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(228, 105, 98);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(220, 54, 46);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(179, 38, 30);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(140, 29, 24);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(96, 20, 16);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(65, 14, 11);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(242, 255, 238);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(231, 248, 237);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(196, 238, 208);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(109, 213, 140);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(55, 190, 95);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(30, 164, 70);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(25, 134, 57);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(20, 108, 46);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(15, 82, 35);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(10, 56, 24);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(7, 39, 17);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 251, 240);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 240, 209);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 223, 153);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 187, 41);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(240, 157, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(214, 132, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(178, 108, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(148, 87, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(117, 66, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(86, 45, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(66, 31, 0);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    // Sixth run. Its entries have equal red, green and blue except the second, (253, 252, 251).
    // Grey10 keeps its twelfth entry.
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(253, 252, 251);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(242, 242, 242);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(227, 227, 227);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(199, 199, 199);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(171, 171, 171);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(143, 143, 143);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(117, 117, 117);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(94, 94, 94);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(71, 71, 71);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(48, 48, 48);
    // Twelfth entry, the last before the closing black: (31, 31, 31).
    Grey10 = ColorKt.Color$default$ar$ds$6e3b93bd_0(31, 31, 31);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
    // Seventh run, with the three channels within four of each other in every entry. GreyVariant80
    // keeps its fifth entry, (196, 199, 197).
    ColorKt.Color$default$ar$ds$6e3b93bd_0(255, 255, 255);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(250, 253, 251);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(239, 242, 239);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(225, 227, 225);
    GreyVariant80 = ColorKt.Color$default$ar$ds$6e3b93bd_0(196, 199, 197);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(169, 172, 170);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(142, 145, 143);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(116, 119, 117);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(92, 95, 94);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(68, 71, 70);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(45, 49, 47);
    ColorKt.Color$default$ar$ds$6e3b93bd_0(25, 29, 28);
    // Closing black of the seventh run. Once the block ends, all eight fields are set.
    ColorKt.Color$default$ar$ds$6e3b93bd_0(0, 0, 0);
  }
}
