/*
 * Supplies button padding constants, plus functions that build material3 ButtonColors and a Shape
 * from theme values read through ColorSchemeKt and ShapesKt. Each color function takes a defaults
 * bitmask whose set bits replace the matching arguments with theme colors. Each derives disabled
 * colors from a theme color at reduced alpha and wraps its work in a replace group.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

public final class ButtonDefaults {
  /**
   * The arguments are start, top, end and bottom: 24 horizontally and 8 vertically.
   */
  public static final PaddingValues ContentPadding = new PaddingValuesImpl(24.0f, 8.0f, 24.0f, 8.0f);
  private static final float TextButtonHorizontalPadding = 12.0f;
  /**
   * Assigned in the static block from ContentPadding's top and bottom, giving (12, 8, 12, 8).
   * ContentPadding is declared earlier, so it is already set when read.
   */
  public static final PaddingValues TextButtonContentPadding;

  static {
    new PaddingValuesImpl(16.0f, 8.0f, 24.0f, 8.0f);
    PaddingValues paddingValues = ContentPadding;
    float f = ((PaddingValuesImpl) paddingValues).top;
    PaddingValues paddingValues2 = ContentPadding;
    TextButtonContentPadding = new PaddingValuesImpl(12.0f, f, 12.0f, ((PaddingValuesImpl) paddingValues2).bottom);
    PaddingValues paddingValues3 = ContentPadding;
    float f2 = ((PaddingValuesImpl) paddingValues3).top;
    PaddingValues paddingValues4 = ContentPadding;
    new PaddingValuesImpl(12.0f, f2, 16.0f, ((PaddingValuesImpl) paddingValues4).bottom);
  }

  /**
   * Bit 0 of defaults replaces containerColor and bit 1 replaces contentColor with theme colors,
   * ignoring the passed value. Example: defaults = 2 keeps the given container and takes the
   * content color from the theme.
   */
  public static final ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
    composer.startReplaceGroup(-1814124481);
    if ((defaults & 1) != 0) {
        containerColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(26, composer);
    }
    if ((defaults & 2) != 0) {
        contentColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(10, composer);
    }
    // Both disabled colors come from the same theme color, at 10% alpha for the container and 38%
    // for the content.
    long disabledContainerColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer), 0.1f);
    long disabledContentColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer), 0.38f);
    ButtonColors colors = androidx.compose.material3.ButtonDefaults.buttonColors_ro_MJ88$ar$ds(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer);
    composer.endReplaceGroup();
    return colors;
  }

  public static final Shape getShape(Composer composer) {
    composer.startReplaceGroup(2031760353);
    // The group is closed through ComposerImpl.endGroup, so the composer passed in must be a
    // ComposerImpl or the cast throws.
    Shape shape = ShapesKt.getValue$ar$ds$9e9e863d_0$ar$edu(7, composer);
    ((ComposerImpl) composer).endGroup();
    return shape;
  }

  public static final ButtonColors outlinedButtonColors(long containerColor, Composer composer, int defaults) {
    composer.startReplaceGroup(1137425277);
    if ((defaults & 1) != 0) {
        containerColor = Color.Transparent;
    }
    // Only the container can be defaulted; the content color always comes from the theme.
    long contentColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(19, composer);
    long disabledContainerColor = Color.Transparent;
    long disabledContentColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer), 0.38f);
    ButtonColors colors = androidx.compose.material3.ButtonDefaults.buttonColors_ro_MJ88$ar$ds(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer);
    composer.endReplaceGroup();
    return colors;
  }

  public static final ButtonColors textButtonColors(long contentColor, Composer composer, int defaults) {
    composer.startReplaceGroup(1389225298);
    long j = 0L;
    // The container becomes transparent when bit 0 of defaults is set, and bit 1 replaces
    // contentColor with a theme color.
    if ((defaults & 1) != 0) {
        j = Color.Transparent;
    }
    if ((defaults & 2) != 0) {
        contentColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(26, composer);
    }
    long disabledBaseColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer);
    // The disabled container is transparent, and the disabled content is the theme color at 38%
    // alpha.
    ButtonColors colors = androidx.compose.material3.ButtonDefaults.buttonColors_ro_MJ88$ar$ds(j, contentColor, Color.Transparent, Color.copy_wmQWz5c$default$ar$ds(disabledBaseColor, 0.38f), composer);
    ((ComposerImpl) composer).endGroup();
    return colors;
  }

  // The shrinker's names the callers use for the methods above.
  public static final Shape getShape$ar$ds(Composer composer) {
    return getShape(composer);
  }

  public static final ButtonColors buttonColors_ro_MJ88$ar$ds$28dff74b_0(long containerColor, long contentColor, Composer composer, int defaults) {
    return buttonColors(containerColor, contentColor, composer, defaults);
  }

  public static final ButtonColors outlinedButtonColors_ro_MJ88$ar$ds$b353a5b5_0(long containerColor, Composer composer, int defaults) {
    return outlinedButtonColors(containerColor, composer, defaults);
  }

  public static final ButtonColors textButtonColors_ro_MJ88$ar$ds$85b505e3_0(long contentColor, Composer composer, int defaults) {
    return textButtonColors(contentColor, composer, defaults);
  }
}
