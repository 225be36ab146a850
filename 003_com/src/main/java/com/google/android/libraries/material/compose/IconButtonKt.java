/*
 * Wraps the Material 3 IconButton and OutlinedIconButton composables, filling in defaults before
 * delegating. Each method opens a restart group and folds the caller's change flags into a dirty
 * mask with a 3-bit field per parameter. It skips the body when no field reports a change and the
 * composer allows skipping; otherwise it resolves defaults inside a defaults block and forwards to
 * the library version. A restart lambda holding the resolved values is then stored on the scope.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static final void IconButton$ar$class_merging$ar$ds$33ce5846_0(final Function0 onClick, Modifier modifier,
            boolean enabled, IconButtonColors colors, Shape shape, final Function2 content, Composer composer,
            final int changedFlags, final int defaultFlags) {
        onClick.getClass();
        content.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-1600044516);
        // dirty holds one 3-bit field per parameter from bit 1: onClick 1–3, modifier 4–6, enabled
        // 7–9, colors 10–12, shape 13–15, content 19–21. Within a field, 1 marks unchanged, 2
        // changed and 3 fixed, which for onClick gives 2, 4 and 6.
        int dirty;
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(onClick) ? 2 : 4) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        int enabledDefault = defaultFlags & 4;
        boolean enabledGiven = enabledDefault == 0;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= true != startRestartGroup.changed(enabled) ? 128 : 256;
        }
        // A defaulted colors argument is recorded as unchanged (1024) because it is recomputed
        // below rather than compared.
        if ((changedFlags & 0xc00) == 0) {
            int colorsDirty = 1024;
            if ((defaultFlags & 8) == 0 && startRestartGroup.changed(colors)) {
                colorsDirty = 2048;
            }
            dirty |= colorsDirty;
        }
        // Shape is always marked fixed (0x6000) because its value comes from the theme lookup
        // below; the field at bits 16–18 belongs to no parameter here, so it is marked unchanged
        // and never blocks skipping.
        dirty |= 0x6000;
        if ((changedFlags & 0x30000) == 0) {
            dirty |= 0x10000;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= true != startRestartGroup.changedInstance(content) ? 524288 : 1048576;
        }
        // Mask 0x92493 selects bit 0 and the lowest bit of each field, and matching 0x92492 means
        // the force bit is clear and every field is unchanged or fixed; one changed parameter
        // (field value 2) is enough to rerun the body.
        if ((dirty & 0x92493) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            int colorsDefault = defaultFlags & 8;
            startRestartGroup.startDefaults();
            int passedDirty;
            // On a restart with bit 0 set and valid defaults, default computation is skipped and
            // the values captured by the previous run are kept. When colors were defaulted, its
            // field is cleared to 0 so the callee does not receive it as unchanged.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                passedDirty = (colorsDefault != 0 ? dirty & ~0x1c00 : dirty) & ~0x70000;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // A set bit 2 in defaultFlags forces enabled to true; otherwise the caller's value
                // stands.
                enabled |= !enabledGiven;
                if (colorsDefault != 0) {
                    dirty &= ~0x1c00;
                    colors = IconButtonDefaults.iconButtonColors_ro_MJ88$ar$ds(0L, startRestartGroup, 15);
                }
                startRestartGroup.startReplaceGroup(-1129505105);
                // The shape argument is not read on this path, since it is always replaced by the
                // ShapesKt value for argument 7 inside its own replace group.
                shape = ShapesKt.getValue$ar$ds$9e9e863d_0$ar$edu(7, startRestartGroup);
                ((ComposerImpl) startRestartGroup).endGroup();
                passedDirty = dirty & ~0x70000;
            }
            startRestartGroup.endDefaults();
            // Mask 0x38fffe drops the force bit before the flags reach the library composable.
            androidx.compose.material3.IconButtonKt.IconButton$ar$class_merging$ar$ds$7e25fa8c_0(onClick, modifier,
                    enabled, colors, shape, content, startRestartGroup, passedDirty & 0x38fffe);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope == null) {
            return;
        }
        final Modifier resolvedModifier = modifier;
        final boolean resolvedEnabled = enabled;
        final IconButtonColors resolvedColors = colors;
        final Shape resolvedShape = shape;
        // The lambda reruns this method with the resolved values and bit 0 of changedFlags set,
        // which routes the next run through the branch that keeps them instead of recomputing
        // defaults.
        scope.block = new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                IconButtonKt.IconButton$ar$class_merging$ar$ds$33ce5846_0(onClick, resolvedModifier, resolvedEnabled,
                        resolvedColors, resolvedShape, content, (Composer) composerObject,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Takes no default mask: on a full run, enabled, shape and borderStroke are always
     * overwritten, whatever the caller passes.
     */
    public static final void OutlinedIconButton$ar$class_merging$ar$ds$99eecd01_0(final Function0 onClick,
            final Modifier modifier, boolean enabled, Shape shape, final IconButtonColors colors,
            BorderStroke borderStroke, final MutableInteractionSourceImpl interactionSource, final Function2 content,
            Composer composer, final int changedFlags) {
        int dirty;
        content.getClass();
        Composer startRestartGroup = composer.startRestartGroup(1524306246);
        if ((changedFlags & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(onClick) ? 2 : 4) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        // Enabled (384), shape (1024) and borderStroke (65536) are never compared against the
        // caller's values, since the defaults block overwrites all three.
        dirty |= 384;
        if ((changedFlags & 3072) == 0) {
            dirty |= 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= true != startRestartGroup.changed(colors) ? 8192 : 16384;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= true != startRestartGroup.changed(interactionSource) ? 524288 : 1048576;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= true != startRestartGroup.changedInstance(content) ? 4194304 : 8388608;
        }
        // Mask 4793491 covers bit 0 and the lowest bit of eight fields, and 4793490 requires every
        // field to be unchanged or fixed with the force bit clear.
        if ((dirty & 4793491) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                startRestartGroup.startReplaceGroup(-1002735619);
                shape = ShapesKt.getValue$ar$ds$9e9e863d_0$ar$edu(7, startRestartGroup);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                composerImpl.endGroup();
                startRestartGroup.startReplaceGroup(896616934);
                long strokeColor = Color.copy_wmQWz5c$default$ar$ds(
                        ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(25, startRestartGroup), 1.0f);
                startRestartGroup.startReplaceGroup(5004770);
                // Reuse the remembered stroke unless its color changed
                boolean changed = startRestartGroup.changed(strokeColor);
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                // The Empty check covers first composition, when the slot holds nothing yet; the
                // new 1.0-wide stroke is written back with updateCachedValue so later runs read
                // it.
                if (changed || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = BorderStrokeKt.BorderStroke_cXLIe8U(1.0f, strokeColor);
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                borderStroke = (BorderStroke) nextSlotForCache;
                // The two endGroup calls close the cache group and then the stroke-color group,
                // the reverse of their opening order.
                composerImpl.endGroup();
                composerImpl.endGroup();
                enabled = true;
            }
            startRestartGroup.endDefaults();
            androidx.compose.material3.IconButtonKt.OutlinedIconButton$ar$class_merging$ar$ds(onClick, modifier, enabled,
                    shape, colors, borderStroke, interactionSource, content, startRestartGroup, dirty & 29360126);
        }
        RecomposeScopeImpl scope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (scope == null) {
            return;
        }
        final boolean resolvedEnabled = enabled;
        final Shape resolvedShape = shape;
        final BorderStroke resolvedBorderStroke = borderStroke;
        scope.block = new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                IconButtonKt.OutlinedIconButton$ar$class_merging$ar$ds$99eecd01_0(onClick, modifier, resolvedEnabled,
                        resolvedShape, colors, resolvedBorderStroke, interactionSource, content,
                        (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        };
    }
}
