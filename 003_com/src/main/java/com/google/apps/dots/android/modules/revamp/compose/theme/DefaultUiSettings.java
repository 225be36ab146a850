/*
 * Works out layout choices for a composable screen from the current Configuration: how many
 * content columns to use, whether the screen counts as large, and whether the side nav rail is
 * shown. It also carries a compact-mode flag fixed at construction. Each composable helper wraps
 * its reads in a replace group, so it must be called during composition with the caller's
 * Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DefaultUiSettings {
    private final boolean isCompactModeEnabled;
    public DefaultUiSettings(boolean isCompactModeEnabled) {
        this.isCompactModeEnabled = isCompactModeEnabled;
    }

    /**
     * Reads LocalConfiguration from the composition and leaves the decision itself to
     * UISettings$Companion.
     */
    public static final boolean isSideNavRailEnabled$ar$ds$df0daa38_0(Composer $composer) {
        $composer.startReplaceGroup(1637800792);
        Object obj = $composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        boolean sideNavRailEnabled = UISettings$Companion.isSideNavRailEnabled((Configuration) obj);
        $composer.endReplaceGroup();
        return sideNavRailEnabled;
    }

    public final int cols$ar$ds(Composer composer) {
        int i;
        composer.startReplaceGroup(-1654992969);
        Object obj = composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        int widthDp = ((Configuration) obj).screenWidthDp;
        // Usable width: screen minus side margins and, when shown, the side nav rail.
        int widthDp2 = widthDp - 24;
        LayoutDimensions layout = NewsTheme.getDimensions$ar$ds(composer).layout;
        // Keeps the conditional rail check in its own group, so the group structure stays
        // consistent whether or not the branch runs.
        composer.startReplaceGroup(-1310335878);
        if (isSideNavRailEnabled$ar$ds$df0daa38_0(composer)) {
            LayoutDimensions layout2 = NewsTheme.getDimensions$ar$ds(composer).layout;
            widthDp2 -= 92;
        }
        composer.endReplaceGroup();
        LayoutDimensions layout3 = NewsTheme.getDimensions$ar$ds(composer).layout;
        // Counts how many 280 dp columns fit in the usable width. For example, a 1000 dp screen
        // with the rail gives 1000 - 24 - 92 = 884, and floor(884 / 280) = 3.
        int fittingColumns = (int) Math.floor(widthDp2 / 280.0f);
        // The result can only be 1, 2 or 4. Three fitting columns still give 2, as in the 884 dp
        // example, and anything below 2, including a negative width, gives 1.
        if (fittingColumns <= (float) 1) {
            i = 1;
        } else i = fittingColumns >= (float) 4 ? 4 : 2;
        composer.endReplaceGroup();
        return i;
    }

    public final boolean compactMode() {
        return isCompactModeEnabled;
    }

    public final boolean isLargeScreen$ar$ds$85ad9206_0(Composer $composer) {
        $composer.startReplaceGroup(1641330965);
        // Large means more than one column, so the usable width must be at least 560 dp. Without
        // the rail, that means a screen at least 584 dp wide.
        boolean largeScreen = cols$ar$ds($composer) > 1;
        $composer.endReplaceGroup();
        return largeScreen;
    }
}
