/*
 * Four headline composables share one pattern. Each opens a restart group, builds a dirty word
 * from the caller's flags and composer.changed results, and calls Text with a NewsTheme typography
 * style and color, unless nothing changed and the composer is skipping. Each then gives the
 * restart scope a matching Recomposer object that reruns it with the stored arguments. Each
 * parameter has a three-bit slot: bits 1-3 for text, 4-6 for modifier and 7-9 for color. A slot
 * holds 4 when composer.changed is true, 2 when it is false, and 6 when the argument was
 * defaulted.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

public final class HeadlinesKt {
    /**
     * Shows text in the headlineExtraLarge style with the theme headline color. Bit 0 of $default
     * marks the text as omitted and bit 1 marks the modifier as omitted; an omitted modifier
     * becomes Modifier.Companion.
     */
    public static final void ExtraLargeHeadline(String text, Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer = $composer.startRestartGroup(1083902107);
        int $dirty = $changed;
        String str;
        Modifier modifier2;
        int flag;
        // A defaulted text is marked 6 and never compared. Otherwise the caller's slot is used,
        // unless it is 0, in which case composer.changed chooses between 4 and 2.
        if (($default & 1) != 0) {
            $dirty |= 6;
            str = text;
        } else {
            str = text;
            if (($changed & 6) == 0) {
                if ($composer.changed(str)) {
                    flag = 4;
                } else {
                    flag = 2;
                }
                $dirty |= flag;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 48) == 0) {
                if ($composer.changed(modifier2)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
                $dirty |= flag;
            }
        }
        // Mask 19 keeps bit 0 and the low bits of the text and modifier slots. For example, text 2
        // plus modifier 16 gives 18, so the body is skipped when the composer is skipping. A
        // changed text gives 4 + 16, which masks to 16, so the body runs.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            // The default modifier is filled in only on the run path. A skipped call therefore
            // stores the caller's modifier argument in the recomposer.
            if (($default & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            TextStyle textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).headlineExtraLarge;
            // $dirty & 126 passes only the text and modifier slots (bits 1-6) on to Text. This
            // call passes 4 where the other three headlines pass 3.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(str, modifier2, NewsTheme.getColors$ar$ds$fe314534_0($composer).headline, 0, null, null, 0, null, null, 0, 2, false, 4, 0, null, textStyle, $composer, $dirty & 126, 3120, 55288);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be restarted. Setting its block
        // lets the runtime call this function again through the recomposer with the original
        // flags.
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new HeadlinesKt$ExtraLargeHeadlineRecomposer(str, modifier2, $changed, $default);
        }
    }

    /**
     * Works like ExtraLargeHeadline but uses headlineLarge and takes a color. When bit 2 of
     * $default is set, the color is taken from the theme headline color inside a defaults group.
     */
    public static final void LargeHeadline_FNF3uiM(String text, Modifier modifier, long color, Composer $composer, int $changed, int $default) {
        $composer = $composer.startRestartGroup(1530177862);
        int $dirty = $changed;
        Modifier modifier2;
        long headlineColor;
        int flag;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            if ($composer.changed(text)) {
                flag = 4;
            } else {
                flag = 2;
            }
            $dirty |= flag;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 48) == 0) {
                if ($composer.changed(modifier2)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
                $dirty |= flag;
            }
        }
        // When the caller gives no color flag (bits 7-8 clear), a defaulted color is marked 128
        // without being compared. Otherwise composer.changed chooses between 256 and 128.
        if (($changed & 384) == 0) {
            if (($default & 4) == 0 && $composer.changed(color)) {
                flag = 256;
            } else {
                flag = 128;
            }
            $dirty |= flag;
            headlineColor = color;
        } else {
            headlineColor = color;
        }
        // Mask 147 adds bit 7 to the earlier mask. A skip needs the masked value to be exactly
        // 146, for example text 2 + modifier 16 + color 128.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            // startDefaults and endDefaults bracket the point where default arguments are
            // resolved, so the composer can tell whether those values must be computed again.
            $composer.startDefaults();
            // On a forced rerun whose defaults are still valid, the defaults group is skipped and
            // the modifier and color passed in are kept as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~896, so this clears bits 7-9 and a defaulted color adds no flags to
                    // Text.
                    $dirty &= -897;
                }
            } else {
                if (($default & 2) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    $dirty &= -897;
                    // The theme headline color is read here only when the caller omitted the
                    // color, so the theme is not read when a color is given.
                    headlineColor = NewsTheme.getColors$ar$ds$fe314534_0($composer).headline;
                }
            }
            $composer.endDefaults();
            TextStyle textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).headlineLarge;
            // $dirty & 1022 passes bits 1-9, which cover the text, modifier and color slots.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(text, modifier2, headlineColor, 0, null, null, 0, null, null, 0, 2, false, 3, 0, null, textStyle, $composer, $dirty & 1022, 3120, 55288);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            // The recomposer gets the resolved color. $default is passed unchanged, so the
            // startDefaults branch above decides on rerun whether that color is kept or read
            // again.
            scope.block = new HeadlinesKt$LargeHeadlineRecomposer(text, modifier2, headlineColor, $changed, $default);
        }
    }

    /**
     * Shows text in the headlineMedium style with the theme headline color. It takes no $default
     * word, and whenever the body runs it uses Modifier.Companion in place of the modifier
     * argument.
     */
    public static final void MediumHeadline$ar$ds(String text, Modifier modifier, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(-757503611);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            if ($composer.changed(text)) {
                $dirty |= 4;
            } else {
                $dirty |= 2;
            }
        }
        // The modifier slot is set to 48 without comparing the argument, so only the text flag and
        // bit 0 decide whether the body runs. For example, $changed 0 with text unchanged gives 2
        // | 48 = 50, and 50 & 19 = 18, which allows a skip.
        $dirty |= 48;
        Modifier modifier2;
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            modifier2 = Modifier.Companion;
            TextStyle textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).headlineMedium;
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(text, modifier2, NewsTheme.getColors$ar$ds$fe314534_0($composer).headline, 0, null, null, 0, null, null, 0, 2, false, 3, 0, null, textStyle, $composer, $dirty & 126, 3120, 55288);
        } else {
            $composer.skipToGroupEnd();
            // On a skip the recomposer stores the caller's modifier; on the run path it stores
            // Modifier.Companion.
            modifier2 = modifier;
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new HeadlinesKt$MediumHeadlineRecomposer(text, modifier2, $changed);
        }
    }

    /**
     * Works like MediumHeadline$ar$ds but uses the headlineSmall style and the theme's
     * headlineInCarousel color.
     */
    public static final void SmallHeadline$ar$ds(String text, Modifier modifier, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(1515189627);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            if ($composer.changed(text)) {
                $dirty |= 4;
            } else {
                $dirty |= 2;
            }
        }
        // As in MediumHeadline$ar$ds, 48 fixes the modifier slot, so a changed modifier alone
        // never makes this body run.
        $dirty |= 48;
        Modifier modifier2;
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            modifier2 = Modifier.Companion;
            TextStyle textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).headlineSmall;
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(text, modifier2, NewsTheme.getColors$ar$ds$fe314534_0($composer).headlineInCarousel, 0, null, null, 0, null, null, 0, 2, false, 3, 0, null, textStyle, $composer, $dirty & 126, 3120, 55288);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            // A rerun goes through SmallHeadlineRecomposer, which adds the force bit, so the
            // stored modifier is replaced by Modifier.Companion again.
            scope.block = new HeadlinesKt$SmallHeadlineRecomposer(text, modifier2, $changed);
        }
    }
}
