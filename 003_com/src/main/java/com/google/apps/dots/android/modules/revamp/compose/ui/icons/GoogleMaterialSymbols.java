/*
 * Supplies Compose painters for the 24dp link and star vector drawables, each loaded inside its
 * own replaceable composition group.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.google.android.apps.magazines.R;

public final class GoogleMaterialSymbols {
    public static final Painter getLink$ar$ds(Composer composer) {
        // Opens a group with a fixed key; endReplaceGroup must close it before returning, or the
        // composer's group nesting falls out of balance.
        composer.startReplaceGroup(630700553);
        Painter painterResource = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_link_vd_theme_24, composer);
        composer.endReplaceGroup();
        return painterResource;
    }

    public static final Painter getStar$ar$ds(Composer composer) {
        // Uses a group key distinct from the link painter's.
        composer.startReplaceGroup(1287208201);
        Painter painterResource = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_star_vd_theme_24, composer);
        composer.endReplaceGroup();
        return painterResource;
    }
}
