/*
 * Loads the ic_empty_local drawable as a Compose Painter inside its own replace group, so it can
 * only be called while composing.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.google.android.apps.magazines.R;

public final class NewsIcons {
    public static final Painter getEmptyLocal$ar$ds(Composer composer) {
        // startReplaceGroup and endReplaceGroup must pair; the fixed key marks this group's slot.
        composer.startReplaceGroup(1450402417);
        Painter painterResource = PainterResources_androidKt.painterResource$ar$ds(R.drawable.ic_empty_local, composer);
        composer.endReplaceGroup();
        return painterResource;
    }
}
