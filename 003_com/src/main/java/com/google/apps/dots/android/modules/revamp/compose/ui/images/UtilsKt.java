/*
 * Converts between Compose units using the current LocalDensity, each read inside its own replace
 * group, so both must run during composition.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class UtilsKt {
    public static final float dpToPx_8Feqmps$ar$ds(float dp, Composer composer) {
        composer.startReplaceGroup(1066311023);
        // Multiplies by the screen density: at density 2.0, 10 dp gives 20 px.
        float px = ((Density) composer.consume(CompositionLocalsKt.LocalDensity)).toPx_0680j_4(dp);
        ((ComposerImpl) composer).endGroup();
        return px;
    }

    public static final float spToDp_o2QH7mI$ar$ds(long sp, Composer composer) {
        composer.startReplaceGroup(1426368087);
        // The sp argument is a packed TextUnit long; the result depends on the density's font
        // scale.
        float dp = ((Density) composer.consume(CompositionLocalsKt.LocalDensity)).toDp_GaN1DYA(sp);
        ((ComposerImpl) composer).endGroup();
        return dp;
    }
}
