/*
 * Builds the CardColors for a card with a given container color during composition. The content
 * color is derived from the container color, and the disabled colors are faded to 0.38 alpha. Any
 * entry that comes out unspecified is taken from a default CardColors cached on the current
 * ColorScheme, which is built on the first call and reused after that.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

public final class CardDefaults {
  /**
   * Must run inside the replace group it opens, which is closed just before the return. The
   * content color and the disabled content color both come from contentColorFor on the same
   * container color; the disabled one is then set to 0.38 alpha.
   */
  public static final CardColors cardColors(long containerColor, Composer $composer) {
    $composer.startReplaceGroup(-860673981);
    long contentColor = ColorSchemeKt.contentColorFor_ek8zF_U$ar$ds$17bd4858_1(containerColor, $composer);
    long disabledContainerColor2 = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(43, $composer), 0.38f);
    ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds($composer);
    long surface;
    if (Dp.equals_impl0(0.0f, 0.0f)) {
      surface = colorScheme.surface;
    } else {
      float elevationLog = (float) Math.log(1.0);
      surface = ColorKt.compositeOver__OWjLjI(Color.copy_wmQWz5c$default$ar$ds(colorScheme.surfaceTint,
          (elevationLog * 4.5f + 2.0f) / 100.0f), colorScheme.surface);
    }
    // Compositing the faded color over the surface gives an opaque result. At 0.38 alpha, 38% of
    // the overlay and 62% of the surface show through.
    long disabledContainerColor = ColorKt.compositeOver__OWjLjI(disabledContainerColor2, surface);
    long disabledContentColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.contentColorFor_ek8zF_U$ar$ds$17bd4858_1(containerColor, $composer), 0.38f);
    ColorScheme defaultScheme = MaterialTheme.getColorScheme$ar$ds($composer);
    CardColors defaults = defaultScheme.defaultCardColorsCached;
    // The result is stored in the scheme's field, so later calls on the same ColorScheme skip this
    // construction.
    if (defaults == null) {
      defaults = defaultScheme.defaultCardColorsCached = new CardColors(
          androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(defaultScheme, 39),
          androidx.compose.material3.ColorSchemeKt.contentColorFor_4WTKRHQ(defaultScheme,
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(defaultScheme, 39)),
          ColorKt.compositeOver__OWjLjI(Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(defaultScheme, 44), 0.38f),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(defaultScheme, 39)),
          Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.contentColorFor_4WTKRHQ(defaultScheme,
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(defaultScheme, 39)), 0.38f));
    }
    // 16L is the packed value of an unspecified color; such entries fall back to the cached defaults.
    long containerColor2 = containerColor != 16L ? containerColor : defaults.containerColor;
    long contentColor2 = contentColor != 16L ? contentColor : defaults.contentColor;
    long disabledContainerColor3 = disabledContainerColor == 16L ? defaults.disabledContainerColor : disabledContainerColor;
    long disabledContentColor2 = disabledContentColor != 16L ? disabledContentColor : defaults.disabledContentColor;
    // Each entry falls back on its own, so one unspecified value takes only its own default.
    CardColors colors = new CardColors(containerColor2, contentColor2, disabledContainerColor3, disabledContentColor2);
    $composer.endReplaceGroup();
    return colors;
  }
}
