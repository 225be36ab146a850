/*
 * Resolves the colors for an icon button inside a composition, taking content colors from the
 * current LocalContentColor and caching a default set on the active ColorScheme.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class IconButtonDefaults {
    public static final IconButtonColors iconButtonColors_ro_MJ88$ar$ds(long containerColor, Composer composer,
            int defaultFlags) {
        composer.startReplaceGroup(518957819);
        // Bit 0 of defaultFlags discards containerColor in favor of transparent; IconButtonKt
        // passes 0L with flags 15, so its container is always transparent.
        long resolvedContainerColor = (defaultFlags & 1) != 0 ? Color.Transparent : containerColor;
        ProvidableCompositionLocal providableCompositionLocal = ContentColorKt.LocalContentColor;
        long contentColor = ((Color) composer.consume(providableCompositionLocal)).value;
        long transparent = Color.Transparent;
        // Disabled content is the current content color at 38 percent alpha, while the disabled
        // container stays transparent.
        long disabledContentColor = Color.copy_wmQWz5c$default$ar$ds(contentColor, 0.38F);
        ColorScheme colorScheme = MaterialTheme.getColorScheme$ar$ds(composer);
        long defaultContentColor = ((Color) composer.consume(providableCompositionLocal)).value;
        // The cached set lives on the ColorScheme instance, so it is built only when that scheme
        // has none yet and is then reused by later calls that see the same scheme.
        IconButtonColors defaultIconButtonColorsCached = colorScheme.defaultIconButtonColorsCached;
        if (defaultIconButtonColorsCached == null) {
            // Build the scheme's default colors once and cache them on the scheme
            defaultIconButtonColorsCached = colorScheme.defaultIconButtonColorsCached = new IconButtonColors(
                    transparent, defaultContentColor, transparent,
                    Color.copy_wmQWz5c$default$ar$ds(defaultContentColor, 0.38F));
        }
        IconButtonColors colors = defaultIconButtonColorsCached.copy_jRlVdoo(resolvedContainerColor, contentColor,
                transparent, disabledContentColor);
        composer.endReplaceGroup();
        return colors;
    }
}
