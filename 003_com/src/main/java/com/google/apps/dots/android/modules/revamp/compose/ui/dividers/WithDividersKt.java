/*
 * Wraps a dividable item's content between a top and a bottom divider whose styles come from the
 * item and its neighbours. WithDividers picks the phone or large-screen style set from
 * LocalUISettings. It asks the item for its top style given the previous item's styles, and for
 * its bottom style given the next item's styles and whether the right scroll is visible. It then
 * emits Divider, the content, and Divider in that order, while Divider maps a one-based style
 * number to a thick divider, a thin divider, or nothing. Both functions are restartable and
 * re-register themselves with their original arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.dividers;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.carddata.Dividable;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultUiSettings;
import com.google.apps.dots.android.modules.revamp.compose.theme.UISettingsKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.material.DividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithDividersKt {
    public static final void Divider$ar$edu(int dividerStyle, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1754512460);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            // The composer compares the zero-based style, so flag 4 means the style differs from
            // last time and 2 means it is the same.
            $dirty |= $composer.changed(dividerStyle - 1) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // Style numbers are one-based: 1 gives i = 0 and a thick divider, 2 gives i = 1 and a
            // thin one, and any other value emits an empty group, so nothing is drawn.
            int i = dividerStyle - 1;
            if (i != 0) {
                if (i != 1) {
                    $composer.startReplaceGroup(-1071079148);
                    ((ComposerImpl) $composer).endGroup();
                } else {
                    $composer.startReplaceGroup(-1071130949);
                    DividerKt.ThinDivider_Iv8Zu3U(0L, $composer, 0, 1);
                    ((ComposerImpl) $composer).endGroup();
                }
            } else {
                $composer.startReplaceGroup(-1071184486);
                DividerKt.ThickDivider($composer, 0);
                ((ComposerImpl) $composer).endGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Replays with the same style and the force bit set.
                    Divider$ar$edu(dividerStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    public static final void WithDividers$ar$class_merging(ColumnScopeInstance columnScopeInstance, Dividable dividable, Dividable previous, Dividable next, boolean isRightScrollVisible, Function2 content, Composer $composer, int $changed, int $default) {
        // A null dividable or content throws NullPointerException here, before the restart group
        // is opened.
        dividable.getClass();
        content.getClass();
        $composer = $composer.startRestartGroup(1457735810);
        int $dirty = $changed;
        // Default-mask bits 1, 2, 4 and 8 mark dividable, previous, next and isRightScrollVisible
        // as not passed. Such a parameter gets its flag group set outright instead of asking the
        // composer.
        if (($default & 1) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(dividable) ? 32 : 16;
        }
        if (($default & 2) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(previous) ? 256 : 128;
        }
        if (($default & 4) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(next) ? 2048 : 1024;
        }
        if (($default & 8) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(isRightScrollVisible) ? 16384 : 8192;
        }
        // content has no default bit, so it is compared by instance unless the caller already
        // supplied its flags.
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74897 selects the same-bit of dividable, previous, next, isRightScrollVisible and
        // content plus the force bit. Only 74896, with all five the same and force clear, lets the
        // body be skipped.
        if (($dirty & 74897) != 74896 || !$composer.getSkipping()) {
            // Defaulted neighbours become null, so the style lookups below receive null neighbour
            // styles.
            if (($default & 2) != 0) {
                previous = null;
            }
            if (($default & 4) != 0) {
                next = null;
            }
            // A defaulted flag counts as false
            boolean isRightScrollVisible2 = isRightScrollVisible & (($default & 8) == 0);
            $composer.startReplaceGroup(121795587);
            // The top style depends on the previous item: large screens use
            // getLargeScreenDividerStyles on both, other screens use getDividerStyles. A null
            // previous passes null.
            int topDividerStyle = !((DefaultUiSettings) $composer.consume(UISettingsKt.LocalUISettings)).isLargeScreen$ar$ds$85ad9206_0($composer) ? dividable.getDividerStyles().getTopDividerStyle$ar$edu(previous != null ? previous.getDividerStyles() : null) : dividable.getLargeScreenDividerStyles().getTopDividerStyle$ar$edu(previous != null ? previous.getLargeScreenDividerStyles() : null);
            ((ComposerImpl) $composer).endGroup();
            $composer.startReplaceGroup(175849503);
            // Mirrors the top lookup with the next item and also passes isRightScrollVisible2, so
            // a defaulted scroll flag arrives as false.
            int bottomDividerStyle$ar$edu = ((DefaultUiSettings) $composer.consume(UISettingsKt.LocalUISettings)).isLargeScreen$ar$ds$85ad9206_0($composer) ? dividable.getLargeScreenDividerStyles().getBottomDividerStyle$ar$edu(next != null ? next.getLargeScreenDividerStyles() : null, isRightScrollVisible2) : dividable.getDividerStyles().getBottomDividerStyle$ar$edu(next != null ? next.getDividerStyles() : null, isRightScrollVisible2);
            ((ComposerImpl) $composer).endGroup();
            // Top divider, content and bottom divider are emitted in this order, so they appear in
            // that order in the surrounding layout.
            Divider$ar$edu(topDividerStyle, $composer, 0);
            // Shifting by 15 moves content's flag group (bits 16 to 18) into the first parameter
            // slot, and & 14 drops the force bit. For example, content unchanged gives 65536 >> 15
            // = 2, and 2 & 14 = 2.
            content.invoke($composer, Integer.valueOf(($dirty >> 15) & 14));
            Divider$ar$edu(bottomDividerStyle$ar$edu, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            // The replay keeps the caller's $changed and $default, not the dirty flags, along with
            // previous and next as they are after any nulling above.
            endRestartGroup.block = new WithDividersKt$$ExternalSyntheticLambda1(columnScopeInstance, dividable, previous, next, isRightScrollVisible, content, $changed, $default);
        }
    }
}
