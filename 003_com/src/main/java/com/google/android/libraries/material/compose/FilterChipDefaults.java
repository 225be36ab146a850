/*
 * Supplies default borders and color sets for Compose filter chips. filterChipBorder returns a
 * border that disappears when the chip is selected. filterChipColors lays caller choices and theme
 * tokens over a base SelectableChipColors that is built once per ColorScheme and cached on it.
 * Both methods wrap their work in a composer group that must be closed before returning.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

public final class FilterChipDefaults {
    public static final BorderStroke filterChipBorder__7El2pE$ar$ds$dd423f0c_0(boolean selected, long borderColor, Composer $composer) {
        $composer.startReplaceGroup(1972721871);
        long selectedBorderColor = Color.Transparent;
        // Disabled border color; computed but not used.
        Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, $composer), 0.12F);
        // Selected chips get width 0 with a transparent color; unselected chips get width 1 in the
        // given color, so selected=false with a red borderColor yields a red stroke of width 1.
        BorderStroke borderStroke = BorderStrokeKt.BorderStroke_cXLIe8U(selected ? 0.0F : 1.0F, selected ? selectedBorderColor : borderColor);
        ((ComposerImpl) $composer).endGroup();
        return borderStroke;
    }

    public static final SelectableChipColors filterChipColors_XqyqHi0$ar$ds(long containerColor, long labelColor,
            long selectedContainerColor, long selectedLabelColor, Composer $composer, int defaultsMask) {
        $composer.startReplaceGroup(1329529049);
        // Each set bit in defaultsMask picks the default for one slot, and a clear bit keeps the
        // caller value or, for slots with no parameter, 0L. For example, mask 0x3 makes the
        // container transparent and the label token 19, while every disabled color stays 0L.
        if ((defaultsMask & 1) != 0) {
            containerColor = Color.Transparent;
        }
        long resolvedLabelColor = (defaultsMask & 2) != 0 ? ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(19, $composer) : labelColor;
        long iconColor = (defaultsMask & 4) != 0 ? ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(26, $composer) : 0L;
        long disabledContainerColor = (defaultsMask & 8) != 0 ? Color.Transparent : 0L;
        long disabledLabelColor;
        if ((defaultsMask & 0x10) != 0) {
            disabledLabelColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, $composer), 0.38F);
        } else {
            disabledLabelColor = 0L;
        }
        long disabledLeadingIconColor;
        if ((defaultsMask & 0x20) != 0) {
            disabledLeadingIconColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, $composer), 0.38F);
        } else {
            disabledLeadingIconColor = 0L;
        }
        long disabledTrailingIconColor;
        if ((defaultsMask & 0x40) != 0) {
            // Reuses the leading value, so bit 0x40 without bit 0x20 gives 0L rather than the
            // faded color.
            disabledTrailingIconColor = disabledLeadingIconColor;
        } else {
            disabledTrailingIconColor = 0L;
        }
        long resolvedSelectedContainerColor = (defaultsMask & 0x80) != 0 ? ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(32, $composer) : selectedContainerColor;
        long disabledSelectedContainerColor;
        if ((defaultsMask & 0x100) != 0) {
            disabledSelectedContainerColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, $composer), 0.12F);
        } else {
            disabledSelectedContainerColor = 0L;
        }
        long resolvedSelectedLabelColor = (defaultsMask & 0x200) != 0 ? ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(15, $composer) : selectedLabelColor;
        // Always token 15 whatever the mask, and used for both selected icon slots.
        long selectedIconColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(15, $composer);
        ColorScheme scheme = MaterialTheme.getColorScheme$ar$ds($composer);
        // The base is built only when the scheme has none cached; later calls reuse it, reading
        // tokens straight from the scheme rather than through the composer.
        SelectableChipColors defaultFilterChipColorsCached = scheme.defaultFilterChipColorsCached;
        if (defaultFilterChipColorsCached == null) {
            long transparent = Color.Transparent;
            defaultFilterChipColorsCached = new SelectableChipColors(transparent,
                    androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 19),
                    androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 26),
                    androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 19), transparent,
                    Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme,
                    18), 0.38F),
                    Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme,
                    18), 0.38F),
                    Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme,
                    18), 0.38F), androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 32),
                    Color.copy_wmQWz5c$default$ar$ds(androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme,
                    18), 0.12F), androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 15),
                    androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 15),
                    androidx.compose.material3.ColorSchemeKt.fromToken$ar$edu(scheme, 15));
            scheme.defaultFilterChipColorsCached = defaultFilterChipColorsCached;
        }
        // The copy overrides all thirteen slots with the resolved values; iconColor fills both the
        // leading and trailing icon slots.
        SelectableChipColors colors = defaultFilterChipColorsCached.copy_daRQuJA(containerColor, resolvedLabelColor,
                iconColor, iconColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconColor,
                disabledTrailingIconColor, resolvedSelectedContainerColor, disabledSelectedContainerColor,
                resolvedSelectedLabelColor, selectedIconColor, selectedIconColor);
        // Matches startReplaceGroup at the top of the method, closing the group.
        $composer.endReplaceGroup();
        return colors;
    }
}
