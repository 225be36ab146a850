/*
 * Provides three composable button entry points: Button, OutlinedButton and TextButton.
 * OutlinedButton and TextButton fill in their own defaults and then call Button, which in turn
 * draws through the androidx.compose.material3 Button. Each function builds a dirty bit mask of
 * per-argument change state from the caller's changed flags and composer comparisons, and skips
 * all work when every slot reads as unchanged. Omitted shape, colours, elevation, border and
 * padding are resolved from ButtonDefaults between startDefaults and endDefaults. After its
 * restart group ends, each function stores a lambda that calls it again with the resolved values
 * and the force bit set.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Declares no fields, so everything the three composables share travels through the Composer and
 * the argument values.
 */
public final class ButtonKt {
    /**
     * Each argument owns a slot in changed and dirty, with slot n holding a value v as v << 3n (2
     * for same, 4 for different, 6 for static, 0 for not yet known); bit 0 is the force flag, and
     * defaultBits bit n marks argument n as omitted, for example modifier in slot 1 with mask 0x30
     * and default bit 2.
     */
    public static final void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaultBits) {
        Composer composerImpl = composer.startRestartGroup(1817036644);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // An omitted onClick is marked 6, which the skip test reads as unchanged; if the caller
        // left the slot at 0, the composer compares it and gives 4 when it differs or 2 when it is
        // the same; otherwise the caller's flags are kept.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (true != composerImpl.changedInstance(onClick) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultBits & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= true != composerImpl.changed(modifier) ? 16 : 32;
        }
        int enabledDefault = defaultBits & 4;
        boolean enabledGiven = enabledDefault == 0;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= true != composerImpl.changed(enabled) ? 128 : 256;
        }
        // Shape has no static mark: an omitted shape keeps 1024 (slot value 2) without any
        // comparison because its value is computed below, and a given shape gets 2048 only when
        // changed(shape) reports a difference.
        if ((changed & 0xc00) == 0) {
            int shapeBits = 1024;
            if ((defaultBits & 8) == 0 && composerImpl.changed(shape)) {
                shapeBits = 2048;
            }
            dirty |= shapeBits;
        }
        if ((changed & 0x6000) == 0) {
            int colorsBits = 8192;
            if ((defaultBits & 0x10) == 0 && composerImpl.changed(colors)) {
                colorsBits = 16384;
            }
            dirty |= colorsBits;
        }
        if ((changed & 0x30000) == 0) {
            int elevationBits = 65536;
            if ((defaultBits & 0x20) == 0 && composerImpl.changed(elevation)) {
                elevationBits = 131072;
            }
            dirty |= elevationBits;
        }
        int borderDefault = defaultBits & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= true != composerImpl.changed(border) ? 524288 : 1048576;
        }
        int paddingDefault = defaultBits & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= true != composerImpl.changed(contentPadding) ? 4194304 : 8388608;
        }
        if ((defaultBits & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= true != composerImpl.changed(null) ? 33554432 : 67108864;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= true != composerImpl.changedInstance(content) ? 268435456 : 536870912;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            // The parameters stay as they came in, so the restart lambda below captures the values
            // this call received.
            composerImpl.skipToGroupEnd();
        } else {
            int elevationDefault = defaultBits & 0x20;
            int colorsDefault = defaultBits & 0x10;
            int shapeDefault = defaultBits & 8;
            // Both branches below must reach endDefaults before drawing, so that the defaults
            // group is closed on every path.
            composerImpl.startDefaults();
            // On a forced rerun (bit 0 set, as the lambda below passes) with defaults still valid,
            // the earlier defaults group is reused; the arguments are already the resolved values
            // captured by the lambda, so only their dirty slots are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (shapeDefault != 0) {
                    // Clearing bits 10–12 sets the shape slot to 0, so the callee compares the
                    // defaulted shape itself instead of relying on the 1024 chosen for an omitted
                    // value.
                    dirty &= ~0x1c00;
                }
                if (colorsDefault != 0) {
                    dirty &= ~0xe000;
                }
                if (elevationDefault != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                modifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                // With the enabled default bit set, enabledGiven is false and the result is true
                // whatever the argument held; for example, defaultBits 4 and enabled false give
                // true.
                enabled = !enabledGiven | enabled;
                if (shapeDefault != 0) {
                    PaddingValues paddingValues = ButtonDefaults.ContentPadding;
                    shape = ButtonDefaults.getShape$ar$ds(composerImpl);
                    dirty &= ~0x1c00;
                }
                if (colorsDefault != 0) {
                    PaddingValues paddingValues2 = ButtonDefaults.ContentPadding;
                    colors = ButtonDefaults.buttonColors_ro_MJ88$ar$ds$28dff74b_0(0L, 0L, composerImpl, 15);
                    dirty &= ~0xe000;
                }
                if (elevationDefault != 0) {
                    PaddingValues paddingValues3 = ButtonDefaults.ContentPadding;
                    composerImpl.startReplaceGroup(-2117320195);
                    float minWidth = androidx.compose.material3.ButtonDefaults.MinWidth;
                    // A new ButtonElevation is made inside a replace group that is closed right
                    // after, and that start and end must stay paired.
                    elevation = new ButtonElevation();
                    ((ComposerImpl) composerImpl).endGroup();
                    dirty &= ~0x70000;
                }
                // An omitted border becomes null; its slot was already marked 6 above, so it is
                // not cleared.
                if (borderDefault != 0) {
                    border = null;
                }
                if (paddingDefault != 0) {
                    PaddingValues paddingValues4 = ButtonDefaults.ContentPadding;
                    // An omitted padding becomes ButtonDefaults.ContentPadding, and its slot
                    // already reads 6, so no mask change is needed.
                    contentPadding = ButtonDefaults.ContentPadding;
                }
            }
            composerImpl.endDefaults();
            // The & 0x7ffffffe drops the force bit 0 and bit 31, so the material3 Button decides
            // skipping from the argument slots alone.
            androidx.compose.material3.ButtonKt.Button$ar$class_merging$ar$ds(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composerImpl, dirty & 0x7ffffffe);
        }
        // Closes the group opened by startRestartGroup on both the skip and the draw path; when
        // the returned scope is null, nothing is stored.
        RecomposeScopeImpl scope$ar$class_merging = composerImpl.endRestartGroup$ar$class_merging();
        if (scope$ar$class_merging != null) {
            // These copies hold the values after defaulting, so a rerun passes resolved arguments
            // while defaultBits stays the same, and the forced branch above keeps them.
            final Modifier scopeModifier = modifier;
            final boolean scopeEnabled = enabled;
            final Shape scopeShape = shape;
            final ButtonColors scopeColors = colors;
            final ButtonElevation scopeElevation = elevation;
            final BorderStroke scopeBorder = border;
            final PaddingValues scopeContentPadding = contentPadding;
            // Re-runs this composable when the scope is recomposed.
            scope$ar$class_merging.block = (nextComposer, force) -> {
                // updateChangedFlags(changed | 1) sets the force bit, which sends the rerun down
                // the reuse branch while defaults remain valid.
                Button(onClick, scopeModifier, scopeEnabled, scopeShape, scopeColors, scopeElevation, scopeBorder, scopeContentPadding, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Uses the same slot positions as Button, with slot 5 standing for the elevation it lacks, and
     * draws through Button with a null elevation and defaultBits 0.
     */
    public static final void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaultBits) {
        Composer composerImpl = composer.startRestartGroup(-229789338);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (true != composerImpl.changedInstance(onClick) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultBits & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= true != composerImpl.changed(modifier) ? 16 : 32;
        }
        int enabledDefault = defaultBits & 4;
        boolean enabledGiven = enabledDefault == 0;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= true != composerImpl.changed(enabled) ? 128 : 256;
        }
        if ((changed & 0xc00) == 0) {
            int shapeBits = 1024;
            if ((defaultBits & 8) == 0 && composerImpl.changed(shape)) {
                shapeBits = 2048;
            }
            dirty |= shapeBits;
        }
        if ((changed & 0x6000) == 0) {
            int colorsBits = 8192;
            if ((defaultBits & 0x10) == 0 && composerImpl.changed(colors)) {
                colorsBits = 16384;
            }
            dirty |= colorsBits;
        }
        // Slot 5 lines up with Button's elevation slot, and this function has no elevation
        // parameter, so the slot is filled for a null value.
        if ((defaultBits & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= true != composerImpl.changed(null) ? 65536 : 131072;
        }
        // Unlike in Button, border has no static mark here: an omitted border stays at 524288
        // (unchanged) because the default stroke is built below.
        if ((changed & 0x180000) == 0) {
            int borderBits = 524288;
            if ((defaultBits & 0x40) == 0 && composerImpl.changed(border)) {
                borderBits = 1048576;
            }
            dirty |= borderBits;
        }
        int paddingDefault = defaultBits & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= true != composerImpl.changed(contentPadding) ? 4194304 : 8388608;
        }
        // Slot 8 (bits 25–27) is always set to 6, so it reads as unchanged.
        dirty |= 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirty |= true != composerImpl.changedInstance(content) ? 268435456 : 536870912;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int borderDefault = defaultBits & 0x40;
            int colorsDefault = defaultBits & 0x10;
            int shapeDefault = defaultBits & 8;
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (shapeDefault != 0) {
                    dirty &= ~0x1c00;
                }
                if (colorsDefault != 0) {
                    dirty &= ~0xe000;
                }
                if (borderDefault != 0) {
                    // Clearing bits 19–21 lets Button compare the defaulted border itself.
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // Same rule as in Button: an omitted enabled becomes true.
                enabled = !enabledGiven | enabled;
                if (shapeDefault != 0) {
                    dirty &= ~0x1c00;
                    PaddingValues paddingValues = ButtonDefaults.ContentPadding;
                    shape = ButtonDefaults.getShape$ar$ds(composerImpl);
                }
                if (colorsDefault != 0) {
                    PaddingValues paddingValues2 = ButtonDefaults.ContentPadding;
                    colors = ButtonDefaults.outlinedButtonColors_ro_MJ88$ar$ds$b353a5b5_0(0L, composerImpl, 15);
                    dirty &= ~0xe000;
                }
                if (borderDefault != 0) {
                    PaddingValues paddingValues3 = ButtonDefaults.ContentPadding;
                    // Two replace groups open here; the inner one closes after the outline colour
                    // is read and the outer one after the stroke is made, so every start has its
                    // end on this path.
                    composerImpl.startReplaceGroup(-1441865597);
                    composerImpl.startReplaceGroup(-649885534);
                    long outlineColor = ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(25, composerImpl);
                    ComposerImpl impl = (ComposerImpl) composerImpl;
                    impl.endGroup();
                    // The default border is a stroke of width 1.0f in that colour.
                    border = BorderStrokeKt.BorderStroke_cXLIe8U(1.0f, outlineColor);
                    impl.endGroup();
                    dirty &= ~0x380000;
                }
                if (paddingDefault != 0) {
                    PaddingValues paddingValues4 = ButtonDefaults.ContentPadding;
                    contentPadding = ButtonDefaults.ContentPadding;
                }
            }
            composerImpl.endDefaults();
            // Elevation is passed as null and defaultBits as 0, so Button treats every argument as
            // given and passes elevation on as null instead of building one; the slots keep the
            // flags worked out here.
            Button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composerImpl, dirty & 0x7ffffffe, 0);
        }
        RecomposeScopeImpl scope$ar$class_merging = composerImpl.endRestartGroup$ar$class_merging();
        if (scope$ar$class_merging != null) {
            final Modifier scopeModifier = modifier;
            final boolean scopeEnabled = enabled;
            final Shape scopeShape = shape;
            final ButtonColors scopeColors = colors;
            final BorderStroke scopeBorder = border;
            final PaddingValues scopeContentPadding = contentPadding;
            // Re-runs this composable when the scope is recomposed.
            scope$ar$class_merging.block = (nextComposer, force) -> {
                // The rerun carries the resolved border, so the default stroke is not built again
                // on a forced rerun while defaults stay valid.
                OutlinedButton(onClick, scopeModifier, scopeEnabled, scopeShape, scopeColors, scopeBorder, scopeContentPadding, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Works like OutlinedButton but has neither elevation nor border, and draws through Button
     * with both set to null.
     */
    public static final void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaultBits) {
        Composer composerImpl = composer.startRestartGroup(-1702119311);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (true != composerImpl.changedInstance(onClick) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultBits & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= true != composerImpl.changed(modifier) ? 16 : 32;
        }
        int enabledDefault = defaultBits & 4;
        boolean enabledGiven = enabledDefault == 0;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= true != composerImpl.changed(enabled) ? 128 : 256;
        }
        if ((changed & 0xc00) == 0) {
            int shapeBits = 1024;
            if ((defaultBits & 8) == 0 && composerImpl.changed(shape)) {
                shapeBits = 2048;
            }
            dirty |= shapeBits;
        }
        if ((changed & 0x6000) == 0) {
            int colorsBits = 8192;
            if ((defaultBits & 0x10) == 0 && composerImpl.changed(colors)) {
                colorsBits = 16384;
            }
            dirty |= colorsBits;
        }
        // 0x61b0000 puts 6 into the slots at bits 16, 19 and 25 (0x30000 | 0x180000 | 0x6000000).
        // Those fixed arguments therefore always read as unchanged.
        dirty |= 0x61b0000;
        int paddingDefault = defaultBits & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= true != composerImpl.changed(contentPadding) ? 4194304 : 8388608;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= true != composerImpl.changedInstance(content) ? 268435456 : 536870912;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int colorsDefault = defaultBits & 0x10;
            int shapeDefault = defaultBits & 8;
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (shapeDefault != 0) {
                    dirty &= ~0x1c00;
                }
                if (colorsDefault != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                modifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                // Same rule as the other two: an omitted enabled becomes true, for example false
                // with defaultBits 4 gives true.
                enabled |= !enabledGiven;
                if (shapeDefault != 0) {
                    dirty &= ~0x1c00;
                    PaddingValues paddingValues = ButtonDefaults.ContentPadding;
                    shape = ButtonDefaults.getShape$ar$ds(composerImpl);
                }
                if (colorsDefault != 0) {
                    PaddingValues paddingValues2 = ButtonDefaults.ContentPadding;
                    colors = ButtonDefaults.textButtonColors_ro_MJ88$ar$ds$85b505e3_0(0L, composerImpl, 15);
                    dirty &= ~0xe000;
                }
                if (paddingDefault != 0) {
                    PaddingValues paddingValues3 = ButtonDefaults.ContentPadding;
                    // An omitted padding uses TextButtonContentPadding, not the ContentPadding
                    // that the other two functions use.
                    contentPadding = ButtonDefaults.TextButtonContentPadding;
                }
            }
            composerImpl.endDefaults();
            // With defaultBits 0, Button passes the null elevation and border on unchanged; slots
            // 5, 6 and 8 carry the fixed 6 set earlier, so they never force a redraw.
            Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composerImpl, dirty & 0x7ffffffe, 0);
        }
        RecomposeScopeImpl scope$ar$class_merging = composerImpl.endRestartGroup$ar$class_merging();
        if (scope$ar$class_merging != null) {
            final Modifier scopeModifier = modifier;
            final boolean scopeEnabled = enabled;
            final Shape scopeShape = shape;
            final ButtonColors scopeColors = colors;
            final PaddingValues scopeContentPadding = contentPadding;
            // Re-runs this composable when the scope is recomposed.
            scope$ar$class_merging.block = (nextComposer, force) -> {
                // The rerun passes the resolved shape, colours and padding with the force bit set,
                // like the other two functions.
                TextButton(onClick, scopeModifier, scopeEnabled, scopeShape, scopeColors, scopeContentPadding, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            };
        }
    }
}
