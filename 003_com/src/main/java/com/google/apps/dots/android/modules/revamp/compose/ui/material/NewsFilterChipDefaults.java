/*
 * Builds the filter-chip colors for this theme by reading four facet colors from NewsTheme and
 * several Material color tokens, then fading some of those tokens into disabled colors. It then
 * takes Material's default filter-chip colors for the current ColorScheme and copies them with
 * every slot replaced. All of this runs inside two nested replace groups, which close in reverse
 * order before the method returns.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.google.android.libraries.material.compose.ColorSchemeKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

public final class NewsFilterChipDefaults {
  public static final SelectableChipColors filterChipColors$ar$ds(Composer composer) {
    composer.startReplaceGroup(-221733605);
    long selectedFacet = NewsTheme.getColors$ar$ds$fe314534_0(composer).getSelectedFacet().value;
    long onSelectedFacet = NewsTheme.getColors$ar$ds$fe314534_0(composer).getOnSelectedFacet().value;
    long facetContainer = NewsTheme.getColors$ar$ds$fe314534_0(composer).getFacetContainer().value;
    long onFacetContainer = NewsTheme.getColors$ar$ds$fe314534_0(composer).getOnFacetContainer().value;
    // The inner group wraps the token reads, and it is closed by the first of the two
    // endReplaceGroup calls at the end.
    composer.startReplaceGroup(1329529049);
    long iconColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(26, composer);
    long disabledLabelBase = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer);
    // The copy keeps the token's red, green and blue and sets only alpha to 0.38, so the disabled
    // label and both disabled icons are that token at 38 percent opacity.
    long disabledLabelColor = Color.copy_wmQWz5c$default$ar$ds(disabledLabelBase, 0.38f);
    long disabledIconBase = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer);
    long disabledIconColor = Color.copy_wmQWz5c$default$ar$ds(disabledIconBase, 0.38f);
    // The disabled selected container uses the same token at 0.12 alpha, which is fainter than the
    // disabled label.
    long disabledSelectedContainerColor =
        Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer), 0.12f);
    long selectedIconColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(15, composer);
    ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds(composer);
    // Material's default filter chip colors are built once and cached on the color scheme.
    SelectableChipColors selectableChipColors = colorScheme.defaultFilterChipColorsCached;
    // The defaults are built only on the first call for a given ColorScheme object, and later
    // calls reuse the stored instance.
    if (selectableChipColors == null) {
      selectableChipColors =
          new SelectableChipColors(
              Color.Transparent,
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 19),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 26),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 19),
              Color.Transparent,
              Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 18), 0.38f),
              Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 18), 0.38f),
              Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 18), 0.38f),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 32),
              Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 18), 0.12f),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 15),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 15),
              androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(colorScheme, 15));
      colorScheme.defaultFilterChipColorsCached = selectableChipColors;
    }
    // The arguments follow SelectableChipColors' order: container, label, both icons, four
    // disabled slots, selected container, disabled selected container, selected label, then both
    // selected icons. Unselected chips therefore sit on facetContainer, selected chips on
    // selectedFacet, and disabled unselected chips on transparent.
    SelectableChipColors colors =
        selectableChipColors.copy_daRQuJA(
            facetContainer, onFacetContainer, iconColor, iconColor, Color.Transparent, disabledLabelColor,
            disabledIconColor, disabledIconColor, selectedFacet, disabledSelectedContainerColor, onSelectedFacet,
            selectedIconColor, selectedIconColor);
    // Ends the inner group and then the outer one, matching the two start calls.
    composer.endReplaceGroup();
    composer.endReplaceGroup();
    return colors;
  }
}
