/*
 * Gives composable code one accessor per theme part. Each reads the matching composition local
 * through the given Composer, so it must run during composition and returns what the nearest
 * enclosing provider set.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.runtime.Composer;

public final class NewsTheme {
    public static final NewsColors getColors$ar$ds$fe314534_0(Composer composer) {
        return (NewsColors) composer.consume(NewsColorsKt.LocalNewsColors);
    }

    public static final NewsDimensions getDimensions$ar$ds(Composer composer) {
        return (NewsDimensions) composer.consume(NewsDimensionsKt.LocalNewsDimensions);
    }

    /**
     * Throws IllegalStateException when no enclosing theme provides LocalNewsShapes, since that
     * local's default factory throws.
     */
    public static final NewsShapes getShapes$ar$ds$f0cba4ed_0(Composer composer) {
        return (NewsShapes) composer.consume(NewsShapesKt.LocalNewsShapes);
    }

    public static final NewsTypography getTypography$ar$ds$317b23a_0(Composer composer) {
        return (NewsTypography) composer.consume(NewsTypographyKt.LocalNewsTypography);
    }
}
