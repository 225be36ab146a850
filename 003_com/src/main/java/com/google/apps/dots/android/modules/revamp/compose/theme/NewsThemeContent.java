/*
 * NewsTheme hands this composable body to CompositionLocalProvider. It turns the News shapes and
 * typography into Material 3 Shapes and Typography. It then applies them, with the chosen color
 * scheme, through the Google Material 3 theme around the caller's content. All four inputs are
 * captured from values NewsTheme has already resolved, so the class keeps no state of its own.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import com.google.android.libraries.material.compose.GoogleMaterial3ThemeKt;
import com.google.android.libraries.material.compose.GoogleMaterial3TypographyKt;
import com.google.android.libraries.material.compose.ShapesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NewsThemeContent implements Function2 {
    final NewsColors $colors;
    final NewsShapes $shapes;
    final NewsTypography $typography;
    final Function2 $content;

    public NewsThemeContent(NewsColors newsColors, NewsShapes newsShapes, NewsTypography newsTypography, Function2 content) {
        this.$colors = newsColors;
        this.$shapes = newsShapes;
        this.$typography = newsTypography;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the changed bits report unchanged inputs and the composer
        // allows skipping. In that case skipToGroupEnd keeps the previous output.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            NewsColors newsColors = this.$colors;
            ColorScheme lightColorScheme = NewsColorsKt.LightColorSchemeWithOverrides;
            // The getClass calls are null checks, so a missing colors, shapes or typography object
            // throws NullPointerException here.
            newsColors.getClass();
            NewsShapes newsShapes = this.$shapes;
            NewsShapes defaultShapes = NewsShapesKt.DefaultNewsShapes;
            newsShapes.getClass();
            int shapesNoOp = ShapesKt.ShapesKt$ar$NoOp;
            // Each News corner size maps to the Material slot of the same name, from extra small
            // through extra large.
            Shapes shapes = new Shapes(newsShapes.cornerExtraSmall, newsShapes.cornerSmall, newsShapes.cornerMedium, newsShapes.cornerLarge, newsShapes.cornerExtraLarge);
            NewsTypography newsTypography = this.$typography;
            Typography baselineNewsTypography = NewsTypographyKt.BaselineNewsTypography;
            newsTypography.getClass();
            Function2 content = this.$content;
            Typography baseline = newsTypography.baseline;
            // Material Typography is rebuilt from the fifteen styles of the News baseline, display
            // through label, so every Material text role follows NewsTypography.
            GoogleMaterial3ThemeKt.GoogleMaterial3Theme$ar$ds$3a2bc7e4_0(newsColors.colorScheme, shapes, GoogleMaterial3TypographyKt.GoogleMaterial3Typography$default$ar$ds(baseline.displayLarge, baseline.displayMedium, baseline.displaySmall, baseline.headlineLarge, baseline.headlineMedium, baseline.headlineSmall, baseline.titleLarge, baseline.titleMedium, baseline.titleSmall, baseline.bodyLarge, baseline.bodyMedium, baseline.bodySmall, baseline.labelLarge, baseline.labelMedium, baseline.labelSmall, 1073709056), content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
