/*
 * Wraps MaterialTheme with three extra composition locals: a ripple theme, text selection colors
 * derived from the color scheme's primary color, and tonal elevation turned off.
 * GoogleMaterial3Theme takes all four theme parts plus content.
 * GoogleMaterial3ThemeWithStandardMotion builds a standard motion scheme and forwards to it. Both
 * follow Compose's calling convention: open a restart group, derive per-parameter dirty bits from
 * the caller's changed flags, skip the body when nothing changed and the composer is skipping, and
 * register a restart block that calls the same function again.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static entry points and keeps no state of its own.
 */
public final class GoogleMaterial3ThemeKt {

/**
 * Composable Material 3 theme to apply to your application.
 *
 * @param colorScheme the color scheme to apply to the theme
 * @param motionScheme the motion scheme to apply to the theme
 * @param shapes the shapes to apply to the theme
 * @param typography the typography to apply to the theme
 * @param content the content to which the theme is applied
 */
public static final void GoogleMaterial3Theme(final ColorScheme colorScheme, final MotionScheme motionScheme, final Shapes shapes, final Typography typography, final Function2 content, Composer composer, final int changed) {
    // Every path, skipped or not, reaches the matching endRestartGroup below, which keeps the
    // composer's group stack balanced.
    composer = composer.startRestartGroup(2124579738);
    int $dirty = changed;
    if ((changed & 6) == 0) {
        // Each parameter owns a three-bit slot in the flags. When the caller left the slot's state
        // bits at 0, the composer compares the argument with the value stored from the last
        // composition and records 4 for different or 2 for same.
        $dirty |= composer.changed(colorScheme) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
        $dirty |= composer.changed(motionScheme) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
        $dirty |= composer.changed(shapes) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
        $dirty |= composer.changed(typography) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
        // The content lambda is compared by instance identity, so a new lambda object counts as
        // changed.
        $dirty |= composer.changedInstance(content) ? 16384 : 8192;
    }
    // 9363 selects bit 0 plus the low state bit of each of the five slots. It equals 9362 only
    // when every parameter is the same and no rerun was forced. Example: a new colorScheme records
    // 4 instead of 2, the masked value drops to 9360, and the body runs even while skipping.
    if ((9363 & $dirty) != 9362 || !composer.getSkipping()) {
        composer.startDefaults();
        // Bit 0 marks a forced rerun from the restart block below. This function has no default
        // values, so the defaults section holds nothing either way.
        if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
        }
        composer.endDefaults();
        composer.startReplaceGroup(-816036754);
        composer.startReplaceGroup(5004770);
        // The cached colors are rebuilt when primary changes or when the slot is still empty on
        // first composition, and reused otherwise. This lets the provided local keep the same
        // instance across recompositions.
        long selectionColor = colorScheme.primary;
        boolean selectionColorChanged = composer.changed(selectionColor);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object cached = composerImpl.nextSlotForCache();
        if (selectionColorChanged || cached == Composer$Companion.Empty) {
            // Handle color is primary itself; the background is primary with alpha 0.4.
            cached = new TextSelectionColors(selectionColor, Color.copy_wmQWz5c$default$ar$ds(selectionColor, 0.4F));
            composerImpl.updateCachedValue(cached);
        }
        final TextSelectionColors textSelectionColors = (TextSelectionColors) cached;
        // These two endGroup calls close the two replace groups opened above.
        composerImpl.endGroup();
        composerImpl.endGroup();
        // Forwards each theme parameter's slot unchanged (masks 14, 112, 896 and 7168) and sets
        // both state bits of the fifth slot, 24576, for the wrapping lambda instead of comparing
        // it.
        MaterialThemeKt.MaterialTheme$ar$ds(colorScheme, motionScheme, shapes, typography,
                ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1798917965,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(Composer contentComposer, Integer contentChanged) {
                        // Low bits equal to 2 with a skipping composer mean nothing forced this
                        // lambda to run, so the previous content is kept.
                        if ((contentChanged.intValue() & 3) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            // Content sees MaterialRippleTheme as the ripple theme, the cached
                            // selection colors, and LocalTonalElevationEnabled set to false.
                            ProvidedValue[] values = new ProvidedValue[3];
                            values[0] = RippleThemeKt.LocalRippleTheme.defaultProvidedValue$runtime_release(MaterialRippleTheme.INSTANCE);
                            values[1] = TextSelectionColorsKt.LocalTextSelectionColors.defaultProvidedValue$runtime_release(textSelectionColors);
                            values[2] = androidx.compose.material3.ColorSchemeKt.LocalTonalElevationEnabled.defaultProvidedValue$runtime_release(false);
                            CompositionLocalKt.CompositionLocalProvider(values, content, contentComposer, 8);
                        }
                        return Unit.INSTANCE;
                    }
                }, composer), composer,
                $dirty & 14 | 24576 | $dirty & 112 | $dirty & 896 | $dirty & 7168);
    } else {
        composer.skipToGroupEnd();
    }
    // Null means no restart scope was recorded for this group. Otherwise the block stored here
    // reruns this call when the scope is invalidated.
    RecomposeScopeImpl restartScope = composer.endRestartGroup$ar$class_merging();
    if (restartScope != null) {
        restartScope.block = new Function2<Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                int $changed = changed;
                // Reruns with the original arguments and the caller's original flags, not the
                // dirty bits, with bit 0 set to force the body.
                GoogleMaterial3Theme(colorScheme, motionScheme, shapes, typography, content, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        };
    }
}

/**
 * Composable Material 3 theme with [MotionScheme.standard] to apply to your application.
 *
 * @param colorScheme the color scheme to apply to the theme
 * @param shapes the shapes to apply to the theme
 * @param typography the typography to apply to the theme
 * @param content the content to which the theme is applied
 */
public static final void GoogleMaterial3ThemeWithStandardMotion(final ColorScheme colorScheme, final Shapes shapes, final Typography typography, final Function2 content, Composer composer, final int changed) {
    // Same flag scheme as the function above but with four slots, so the skip mask is 1171 and the
    // all-same value is 1170.
    composer = composer.startRestartGroup(648134875);
    int $dirty = changed;
    if ((changed & 6) == 0) {
        $dirty |= composer.changed(colorScheme) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
        $dirty |= composer.changed(shapes) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
        $dirty |= composer.changed(typography) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
        $dirty |= composer.changedInstance(content) ? 2048 : 1024;
    }
    if ((1171 & $dirty) != 1170 || !composer.getSkipping()) {
        composer.startDefaults();
        if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
        }
        composer.endDefaults();
        // A new motion scheme object is made each time this body runs. Its slot in the forwarded
        // flags stays 0, so the inner call compares it itself.
        MotionSchemeKt$standardMotionScheme$1 standardMotionScheme = new MotionSchemeKt$standardMotionScheme$1();
        // Shift this function's flags into the slots of the parameters after the motion scheme.
        int shiftedDirty = $dirty << 3;
        // Example: unchanged shapes puts 16 in this function's second slot. Shifted by three, it
        // becomes 128, the same-state value of the inner call's third slot, where shapes sits.
        // colorScheme keeps its first slot, hence the unshifted mask 14.
        GoogleMaterial3Theme(colorScheme, standardMotionScheme, shapes, typography, content, composer, $dirty & 14 | shiftedDirty & 896 | shiftedDirty & 7168 | shiftedDirty & 57344);
    } else {
        composer.skipToGroupEnd();
    }
    RecomposeScopeImpl restartScope = composer.endRestartGroup$ar$class_merging();
    if (restartScope != null) {
        restartScope.block = new Function2<Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                int $changed = changed;
                // Reruns this wrapper rather than the inner theme, so the motion scheme is built
                // again on restart.
                GoogleMaterial3ThemeWithStandardMotion(colorScheme, shapes, typography, content, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        };
    }
}
}
