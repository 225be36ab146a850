/*
 * Provides theme-styled buttons built on the library button composables. OutlinedButton takes
 * caller content plus NewsTheme colors, border width and border color. TextButton_oLCtjtE shows
 * one text label in a theme or caller color. Each opens a restart group, packs per-parameter
 * change flags, and skips its body when every slot reports unchanged and the composer allows it.
 * Otherwise it resolves defaulted parameters inside a defaults group and repacks the flags for the
 * library call. Every call ends by storing a block object with the resolved arguments, so the
 * scope can rerun it.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.google.android.libraries.material.compose.ButtonDefaults;
import com.google.android.libraries.material.compose.ButtonKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonsKt {
    public static final void OutlinedButton(Function0 onClick, Modifier modifier, PaddingValues paddingValues, Function3 content, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null onClick or content before any group is
        // opened.
        onClick.getClass();
        content.getClass();
        // The integer key identifies this group. The endRestartGroup below runs on every path,
        // including the skip path, so start and end stay paired.
        Composer startRestartGroup = composer.startRestartGroup(1606754155);
        int changed2;
        // Each parameter owns a 3-bit slot above bit 0: onClick 0xE, modifier 0x70, padding 0x380,
        // content 0x1C00. Within a slot, 2 means unchanged and 4 means changed. A defaulted
        // parameter is marked 6 without asking the composer.
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = (true != startRestartGroup.changedInstance(onClick) ? 2 : 4) | changed;
        } else {
            changed2 = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed2 |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            changed2 |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        } else {
            modifier2 = modifier;
        }
        PaddingValues paddingValues2;
        // A defaulted or unchanged padding is marked 128. Only a caller-supplied padding that the
        // composer sees as new gets 256.
        if ((changed & 0x180) == 0) {
            int paddingChanged = 128;
            if ((defaults & 4) == 0) {
                paddingValues2 = paddingValues;
                if (startRestartGroup.changed(paddingValues)) {
                    paddingChanged = 256;
                }
            } else {
                paddingValues2 = paddingValues;
            }
            changed2 |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((changed & 0xc00) == 0) {
            // content is compared by instance, so a new lambda object counts as changed.
            changed2 |= true != startRestartGroup.changedInstance(content) ? 1024 : 2048;
        }
        // The mask 0x493 takes the low bit plus the low bit of each of the four slots. 1170 means
        // all four are marked unchanged or static and the low bit is clear. Only then is the body,
        // with its theme lookups, skipped.
        if ((changed2 & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            int paddingDefault = defaults & 4;
            startRestartGroup.startDefaults();
            // A set low bit means a rerun from the stored block. That block already carries the
            // resolved modifier and padding, so the defaults group is skipped unless the composer
            // reports the stored defaults invalid.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if (paddingDefault != 0) {
                    // The padding slot is cleared to 0 whenever padding was defaulted, on both
                    // branches. The callee then never trusts a mark made for the caller's argument
                    // rather than the default.
                    changed2 &= ~0x380;
                }
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (paddingDefault != 0) {
                    changed2 &= ~0x380;
                    PaddingValues defaultPadding = ButtonDefaults.ContentPadding;
                    paddingValues2 = ButtonDefaults.ContentPadding;
                }
            }
            startRestartGroup.endDefaults();
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            ButtonColors colors = ButtonDefaults.outlinedButtonColors_ro_MJ88$ar$ds$b353a5b5_0(NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).outlinedButton, startRestartGroup, 14);
            // The border stroke is built from this width and the theme's outlinedButtonBorder
            // color.
            float borderWidth = NewsTheme.getDimensions$ar$ds(startRestartGroup).borderWidth;
            // Slots are repacked for the callee: onClick and modifier stay in place, and padding
            // bits 7-9 shift left by 15 into bits 22-24. The border uses the theme's border width
            // and outlinedButtonBorder color.
            ButtonKt.OutlinedButton$ar$class_merging$ar$ds(onClick, modifier2, false, null, colors, BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).outlinedButtonBorder), paddingValues2, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-2043530311, new ButtonsKt$OutlinedButtonContent(content), startRestartGroup), startRestartGroup, changed2 & 0x70 | (changed2 & 0xe | 0x30000000) | 0x1c00000 & changed2 << 15, 300);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            // The block stores modifier2 and paddingValues2 after defaults were applied, with the
            // original changed and defaults. A rerun therefore rebuilds the same flags and takes
            // the restart branch.
            endRestartGroup$ar$class_merging.block = new ButtonsKt$OutlinedButtonBlock(onClick, modifier2, paddingValues2, content, changed, defaults);
        }
    }

    public static final void TextButton_oLCtjtE(Function0 onClick, Modifier modifier, String text, long contentColor, boolean enabled, int overflow, int maxLines, Composer composer, int changed, int defaults) {
        // Null onClick or text throws NullPointerException here.
        onClick.getClass();
        text.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-990349521);
        int changed2;
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = (true != startRestartGroup.changedInstance(onClick) ? 2 : 4) | changed;
        } else {
            changed2 = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed2 |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            changed2 |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= true != startRestartGroup.changed(text) ? 128 : 256;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted color is marked unchanged (1024) without calling changed(). A supplied
            // color gets 2048 only if the composer sees a new value.
            changed2 |= (defaults & 8) == 0 && startRestartGroup.changed(contentColor) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        // enabledGiven is read after the defaults group to decide whether enabled is overridden.
        boolean enabledGiven = enabledDefault == 0;
        if (enabledDefault != 0) {
            changed2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changed2 |= true != startRestartGroup.changed(enabled) ? 8192 : 16384;
        }
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            changed2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changed2 |= true != startRestartGroup.changed(overflow) ? 65536 : 131072;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            changed2 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            changed2 |= true != startRestartGroup.changed(maxLines) ? 524288 : 1048576;
        }
        // The mask 0x92493 covers the low bit and the low bit of all seven slots (bits 1, 4, 7,
        // 10, 13, 16, 19). 599186 is the same pattern without bit 0, so skipping needs every
        // parameter unchanged or static and no forced rerun.
        if ((0x92493 & changed2) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            int colorDefault = defaults & 8;
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // On a rerun only the color slot is cleared. The other defaulted values are
                // already resolved in the arguments.
                changed2 = colorDefault != 0 ? changed2 & ~0x1c00 : changed2;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    changed2 &= ~0x1c00;
                    // The theme color replaces the argument, and its slot was cleared because the
                    // old mark described the caller's value.
                    contentColor = NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).textButton;
                }
                // A defaulted enabled has enabledGiven false, so the OR yields true. A supplied
                // value passes through.
                enabled = !enabledGiven | enabled;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE leaves the label without a practical line limit.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            startRestartGroup.endDefaults();
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            // Flags for the library button keep the onClick and modifier slots. The enabled slot
            // (bits 13-15) is shifted right by 6 into bits 7-9, the callee's third parameter. For
            // example, unchanged 8192 becomes 128. contentColor feeds both the button colors and
            // the label lambda.
            ButtonKt.TextButton(onClick, modifier2, enabled, null, ButtonDefaults.textButtonColors_ro_MJ88$ar$ds$85b505e3_0(contentColor, startRestartGroup, 13), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1752455634, new ButtonsKt$TextButtonContent(text, contentColor, overflow, maxLines), startRestartGroup), startRestartGroup, changed2 & 0x70 | (changed2 & 0xe | 0x30000000) | changed2 >> 6 & 0x380, 488);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            // The block captures the resolved color, enabled, overflow and maxLines, so a rerun
            // that skips the defaults group reuses them.
            endRestartGroup$ar$class_merging.block = new ButtonsKt$TextButtonBlock(onClick, modifier2, text, contentColor, enabled, overflow, maxLines, changed, defaults);
        }
    }
}
