/*
 * Root Compose theme for News screens. NewsTheme resolves the dark flag, shapes, typography and
 * both color sets, using defaults where needed. It picks dimensions from the screen width. It then
 * provides the color mapper, shapes, dimensions, colors and typography as composition locals
 * around NewsThemeContent. It stores a NewsThemeRecomposeBlock so Compose can restart it with the
 * resolved values. isNightMode combines the AppCompat setting with the system configuration.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import android.content.res.Configuration;
import android.support.v7.app.AppCompatDelegate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewsThemeKt {
    /**
     * Provides the News color mapper, shapes, dimensions, colors and typography to {@code content}
     * and wraps it in the Google Material 3 theme.
     */
    public static final void NewsTheme(boolean darkTheme, NewsShapes shapes, NewsTypography typography,
            NewsColors lightColors, NewsColors darkColors, Function2 content, Composer composer, int changed) {
        // A null content lambda throws NullPointerException before any group is started.
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(1621709874);
        int dirty = ((changed & 6) == 0 ? changed | 2 : changed) | 0x6db0;
        if ((changed & 0x30000) == 0) {
            // Of all the parameters, only content is compared here, by instance; the other
            // parameter bits come from a fixed constant.
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        NewsShapes themeShapes;
        NewsTypography themeTypography;
        NewsColors themeLightColors;
        NewsColors themeDarkColors;
        // The whole body is skipped only when the dirty bits show no change and the composer is
        // skipping.
        if ((dirty & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            themeShapes = shapes;
            themeTypography = typography;
            themeLightColors = lightColors;
            themeDarkColors = darkColors;
        } else {
            restartComposer.startDefaults();
            // NewsThemeRecomposeBlock sets the low changed bit on restarts. In that case the
            // stored values are reused unless defaults were invalidated.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                themeShapes = shapes;
                themeTypography = typography;
                themeLightColors = lightColors;
                themeDarkColors = darkColors;
            } else {
                // Defaults: follow the night mode setting and use the standard shapes, typography and colors.
                darkTheme = isNightMode(restartComposer);
                themeShapes = NewsShapesKt.DefaultNewsShapes;
                themeTypography = NewsTypographyKt.DefaultNewsTypography;
                NewsColors defaultLightColors = DefaultNewsColors.Light;
                themeLightColors = DefaultNewsColors.Light;
                themeDarkColors = DefaultNewsColors.Dark;
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(1561593520);
            int screenWidthDp = ((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp;
            NewsDimensions compactDimensions = DefaultNewsDimensions.CompactDimensions;
            NewsDimensions dimensions;
            // Checks run from widest down: 840dp and up is extra large, 720 to 839dp is large, and
            // anything narrower is compact. For example, 800dp gives LargeScreenDimensions.
            if (screenWidthDp >= 840) {
                dimensions = DefaultNewsDimensions.ExtraLargeScreenDimensions;
            } else if (screenWidthDp >= 720) {
                dimensions = DefaultNewsDimensions.LargeScreenDimensions;
            } else {
                dimensions = DefaultNewsDimensions.CompactDimensions;
            }
            ((ComposerImpl) restartComposer).endGroup();
            // The dark set is provided only when darkTheme is true. Both sets are still kept for
            // the restart block.
            NewsColors colors = darkTheme ? themeDarkColors : themeLightColors;
            ProvidedValue[] values = new ProvidedValue[5];
            ProvidableCompositionLocal colorMapperLocal = NewsColorsKt.LocalClientColorMapper;
            // The color mapper is remembered and only rebuilt when the dark theme flag changes.
            restartComposer.startReplaceGroup(5004770);
            boolean darkThemeChanged = restartComposer.changed(darkTheme);
            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            Object cachedMapper = composerImpl.nextSlotForCache();
            // A new mapper is built on first composition, while the slot is still Empty, or
            // whenever darkTheme differs from the last composition.
            if (darkThemeChanged || cachedMapper == Composer$Companion.Empty) {
                cachedMapper = new NewsColorMapper(darkTheme);
                composerImpl.updateCachedValue(cachedMapper);
            }
            Function1 colorMapper = (Function1) cachedMapper;
            composerImpl.endGroup();
            values[0] = colorMapperLocal.defaultProvidedValue$runtime_release(colorMapper);
            values[1] = NewsShapesKt.LocalNewsShapes.defaultProvidedValue$runtime_release(themeShapes);
            values[2] = NewsDimensionsKt.LocalNewsDimensions.defaultProvidedValue$runtime_release(dimensions);
            // Colors and the color mapper both follow the same darkTheme value, so descendants see
            // one consistent mode.
            values[3] = NewsColorsKt.LocalNewsColors.defaultProvidedValue$runtime_release(colors);
            values[4] = NewsTypographyKt.LocalNewsTypography.defaultProvidedValue$runtime_release(themeTypography);
            CompositionLocalKt.CompositionLocalProvider(values,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-356001934,
                    new NewsThemeContent(colors, themeShapes, themeTypography, content), restartComposer),
                    restartComposer, 56);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            // The block keeps the resolved values with the original changed bits, not dirty.
            scope.block = new NewsThemeRecomposeBlock(darkTheme, themeShapes, themeTypography, themeLightColors,
                    themeDarkColors, content, changed);
        }
    }

    /**
     * A forced AppCompat mode decides first: MODE_NIGHT_NO (1) gives false and MODE_NIGHT_YES (2)
     * gives true. Any other mode uses the configuration's uiMode night bits (mask 48), which must
     * equal UI_MODE_NIGHT_YES (32).
     */
    public static final boolean isNightMode(Composer composer) {
        composer.startReplaceGroup(1614643661);
        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        boolean z = false;
        if (defaultNightMode != 1) {
            if (defaultNightMode != 2) {
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32) {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        composer.endReplaceGroup();
        return z;
    }
}
