/*
 * Builds the painter shown while an image loads or after it fails: a flat ColorPainter in the
 * theme's placeholder color, wrapped in a replace group.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.painter.Painter;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsThemeKt;

public final class ImagePlaceholderKt {
    public static final Painter imagePlaceholder$ar$ds(Composer composer) {
        composer.startReplaceGroup(-1545058746);
        NewsThemeKt.isNightMode(composer);
        ColorPainter painter = new ColorPainter(NewsTheme.getColors$ar$ds$fe314534_0(composer).placeholder);
        ((ComposerImpl) composer).endGroup();
        return painter;
    }
}
