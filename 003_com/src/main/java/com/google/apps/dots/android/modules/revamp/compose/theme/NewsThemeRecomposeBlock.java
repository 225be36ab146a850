/*
 * Restart lambda that NewsTheme stores on its recompose scope. When the scope is invalidated, it
 * calls NewsTheme again with the arguments captured after defaults were resolved.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsThemeRecomposeBlock implements Function2 {
    public final boolean darkTheme;
    public final NewsShapes shapes;
    public final NewsTypography typography;
    public final NewsColors lightColors;
    public final NewsColors darkColors;
    public final Function2 content;
    /**
     * The changed bits NewsTheme originally received, before they were merged into dirty.
     */
    public final int flags;

    public NewsThemeRecomposeBlock(boolean darkTheme, NewsShapes shapes, NewsTypography typography,
            NewsColors lightColors, NewsColors darkColors, Function2 content, int flags) {
        this.darkTheme = darkTheme;
        this.shapes = shapes;
        this.typography = typography;
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's changed argument is ignored in favour of the stored flags. Setting the low
        // bit makes NewsTheme reuse these stored values instead of recomputing defaults, unless
        // defaults were invalidated.
        NewsThemeKt.NewsTheme(this.darkTheme, this.shapes, this.typography, this.lightColors, this.darkColors, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
