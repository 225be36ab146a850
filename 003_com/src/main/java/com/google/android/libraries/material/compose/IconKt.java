/*
 * Wraps the Material 3 Icon composable for a Painter, defaulting modifier to Modifier.Companion
 * and color to the current LocalContentColor. Change flags are folded into a dirty mask, and the
 * body is skipped when nothing changed. Otherwise the resolved values go to the library Icon, and
 * a restart lambda stores them for recomposition.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconKt {
    public static final void Icon_ww6aTOc(final Painter painter, final String contentDescription, Modifier modifier,
            long color, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        long resolvedColor;
        int colorDirty;
        painter.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-1924880865);
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(painter) ? 2 : 4) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= true != startRestartGroup.changed(contentDescription) ? 16 : 32;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 128 : 256;
        }
        // The color field is always set to unchanged (1024) or changed (2048); a defaulted color
        // counts as unchanged here because it is read from LocalContentColor below.
        if ((changedFlags & 3072) == 0) {
            if ((defaultFlags & 8) == 0 && startRestartGroup.changed(color)) {
                resolvedColor = color;
                colorDirty = 2048;
            } else {
                resolvedColor = color;
                colorDirty = 1024;
            }
            dirty |= colorDirty;
        } else {
            resolvedColor = color;
        }
        // Mask 1171 takes bit 0 and the lowest bit of the four fields; the body runs unless the
        // result is exactly 1170 and the composer is skipping.
        if ((dirty & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 equals ~0x1C00 and clears the color field (bits 10–12) when color was
                    // defaulted, so the library Icon receives that field as 0 rather than
                    // unchanged.
                    dirty &= -7169;
                }
            } else {
                if ((defaultFlags & 4) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= -7169;
                    resolvedColor = ((Color) startRestartGroup.consume(ContentColorKt.LocalContentColor)).value;
                }
            }
            startRestartGroup.endDefaults();
            // Mask 8190 keeps bits 1 through 12, the four parameter fields, and drops the force
            // bit.
            androidx.compose.material3.IconKt.Icon_ww6aTOc$ar$ds(painter, contentDescription, modifier, resolvedColor,
                    startRestartGroup, dirty & 8190);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope == null) {
            return;
        }
        final Modifier finalModifier = modifier;
        final long finalColor = resolvedColor;
        scope.block = new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                IconKt.Icon_ww6aTOc(painter, contentDescription, finalModifier, finalColor, (Composer) composerObject,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        };
    }
}
