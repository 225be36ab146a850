/*
 * Wraps the library Checkbox as a restartable composable. Whenever defaults are computed, the
 * modifier is set to Modifier.Companion, enabled is set to true, and a full CheckboxColors is
 * built from first-party checkbox tokens. Any unspecified entry in those colors falls back to a
 * default set cached on the ColorScheme. The checked state and callback are tracked for changes,
 * the rest is forwarded with trimmed flags, and a restart lambda re-invokes Checkbox with the
 * resolved values and bit 0 of changed set.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.CheckboxTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxKt {
  /**
   * Only checked and onCheckedChange are compared through the composer. For each, 4 is recorded
   * when it changed and 2 when it did not, unless the caller's group for that argument is already
   * non-zero.
   */
  public static final void Checkbox(final boolean checked, final Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer $composer, final int changed) {
    Modifier modifier2;
    boolean enabled2;
    CheckboxColors colors1;
    $composer = $composer.startRestartGroup(-1240960925);
    int $dirty;
    if ((changed & 6) == 0) {
      $dirty = (true != $composer.changed(checked) ? 2 : 4) | changed;
    } else {
      $dirty = changed;
    }
    if ((changed & 48) == 0) {
      $dirty |= true != $composer.changedInstance(onCheckedChange) ? 16 : 32;
    }
    // The bits for modifier, enabled and the last group are forced on, so they never block
    // skipping. The colors group gets its 0x2000 bit only when the caller left that group at zero.
    // For example, with changed = 0, this adds 0x2d80 and then 0x30000.
    $dirty = 0x30000 | ((changed & 0x6000) == 0 ? $dirty | 0x2d80 : $dirty | 0xd80);
    // 74898 requires the low bit of every group and a clear bit 0. Once the forced bits are in,
    // skipping depends on checked, onCheckedChange and the caller's colors group.
    if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      modifier2 = modifier;
      enabled2 = enabled;
      colors1 = colors;
    } else {
      $composer.startDefaults();
      // On a restart with valid defaults, the earlier modifier, enabled and colors pass through
      // untouched and the color building below is skipped.
      if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
        modifier2 = modifier;
        enabled2 = enabled;
        colors1 = colors;
      } else {
        // Five colors are read from first-party tokens. The two disabled ones get the token
        // opacities through Color.copy.
        $composer.startReplaceGroup(840789202);
        long checkedBoxColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(CheckboxTokens.SelectedContainerColor$ar$edu$91b4dbd8_0, $composer);
        long uncheckedBorderColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(CheckboxTokens.UnselectedOutlineColor$ar$edu$91b4dbd8_0, $composer);
        long checkmarkColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(CheckboxTokens.SelectedIconColor$ar$edu$91b4dbd8_0, $composer);
        long disabledCheckedBoxColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(CheckboxTokens.SelectedDisabledContainerColor$ar$edu$91b4dbd8_0, $composer), CheckboxTokens.SelectedDisabledContainerOpacity);
        long unselectedDisabledOutlineColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(CheckboxTokens.UnselectedDisabledOutlineColor$ar$edu$91b4dbd8_0, $composer), CheckboxTokens.UnselectedDisabledContainerOpacity);
        ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds($composer);
        CheckboxColors defaults = colorScheme.defaultCheckboxColorsCached;
        // The library's own default CheckboxColors is built once per ColorScheme and written back
        // to the scheme. Every disabled entry in it except the unchecked box is the selected
        // disabled container token at 0.38 alpha.
        if (defaults == null) {
          long defaultCheckmark = androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme,
              androidx.compose.material3.tokens.CheckboxTokens.SelectedIconColor$ar$edu);
          long transparent = Color.Transparent;
          int selectedContainerToken = androidx.compose.material3.tokens.CheckboxTokens.SelectedContainerColor$ar$edu;
          long defaultCheckedBox = androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, selectedContainerToken);
          int disabledContainerToken = androidx.compose.material3.tokens.CheckboxTokens.SelectedDisabledContainerColor$ar$edu;
          long defaultDisabledCheckedBox = Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, disabledContainerToken), 0.38f);
          long defaultDisabledIndeterminateBox = Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, disabledContainerToken), 0.38f);
          long defaultCheckedBorder = androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, selectedContainerToken);
          long defaultUncheckedBorder = androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme,
              androidx.compose.material3.tokens.CheckboxTokens.UnselectedOutlineColor$ar$edu);
          long defaultDisabledBorder = Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, disabledContainerToken), 0.38f);
          long defaultDisabledUncheckedBorder = Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme,
              androidx.compose.material3.tokens.CheckboxTokens.UnselectedDisabledOutlineColor$ar$edu), 0.38f);
          long defaultDisabledIndeterminateBorder = Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, disabledContainerToken), 0.38f);
          defaults = new CheckboxColors(defaultCheckmark, transparent, defaultCheckedBox, transparent,
              defaultDisabledCheckedBox, transparent, defaultDisabledIndeterminateBox, defaultCheckedBorder,
              defaultUncheckedBorder, defaultDisabledBorder, defaultDisabledUncheckedBorder,
              defaultDisabledIndeterminateBorder);
          // Later calls with the same scheme find the cache and skip this block.
          colorScheme.defaultCheckboxColorsCached = defaults;
        }
        // 16L is the packed value of an unspecified color; such entries fall back to the cached defaults.
        long transparent = Color.Transparent;
        long checkedCheckmarkColor = checkmarkColor == 16L ? defaults.checkedCheckmarkColor : checkmarkColor;
        long uncheckedCheckmarkColor = transparent != 16L ? transparent : defaults.uncheckedCheckmarkColor;
        long checkedBoxColor2 = checkedBoxColor != 16L ? checkedBoxColor : defaults.checkedBoxColor;
        long uncheckedBoxColor = transparent != 16L ? transparent : defaults.uncheckedBoxColor;
        long disabledCheckedBoxColor2 = disabledCheckedBoxColor != 16L ? disabledCheckedBoxColor : defaults.disabledCheckedBoxColor;
        long disabledUncheckedBoxColor = transparent == 16L ? defaults.disabledUncheckedBoxColor : transparent;
        long disabledIndeterminateBoxColor = disabledCheckedBoxColor != 16L ? disabledCheckedBoxColor : defaults.disabledIndeterminateBoxColor;
        long checkedBorderColor = checkedBoxColor != 16L ? checkedBoxColor : defaults.checkedBorderColor;
        long uncheckedBorderColor2 = uncheckedBorderColor == 16L ? defaults.uncheckedBorderColor : uncheckedBorderColor;
        long disabledBorderColor = disabledCheckedBoxColor != 16L ? disabledCheckedBoxColor : defaults.disabledBorderColor;
        long disabledUncheckedBorderColor = unselectedDisabledOutlineColor != 16L ? unselectedDisabledOutlineColor : defaults.disabledUncheckedBorderColor;
        long disabledIndeterminateBorderColor = disabledCheckedBoxColor == 16L ? defaults.disabledIndeterminateBorderColor : disabledCheckedBoxColor;
        colors1 = new CheckboxColors(checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor2,
            uncheckedBoxColor, disabledCheckedBoxColor2, disabledUncheckedBoxColor, disabledIndeterminateBoxColor,
            checkedBorderColor, uncheckedBorderColor2, disabledBorderColor, disabledUncheckedBorderColor,
            disabledIndeterminateBorderColor);
        ((ComposerImpl) $composer).endGroup();
        // The modifier and enabled arguments are replaced here in the same way as colors, so the
        // caller's values reach the library call only on the skip and restart paths.
        modifier2 = Modifier.Companion;
        enabled2 = true;
      }
      $composer.endDefaults();
      // 0x71ffe clears bit 0 and the colors group before forwarding. The computed colors then get
      // checked again downstream.
      androidx.compose.material3.CheckboxKt.Checkbox$ar$class_merging$ar$ds(checked, onCheckedChange, modifier2, enabled2, colors1, $composer, $dirty & 0x71ffe);
    }
    final Modifier modifier4 = modifier2;
    final CheckboxColors checkboxColors2 = colors1;
    final boolean z2 = enabled2;
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      // The restart lambda reuses the resolved modifier, enabled flag and colors, so a later
      // recomposition of this scope keeps them.
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object $composer2, Object $force) {
          Checkbox(checked, onCheckedChange, modifier4, z2, checkboxColors2, (Composer) $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
