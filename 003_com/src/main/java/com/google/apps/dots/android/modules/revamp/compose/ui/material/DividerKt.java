/*
 * Provides theme-styled horizontal dividers. One is thick, using the layout's dividerThickHeight.
 * One is 1.0 thick and inset by the card cluster child padding. One is 1.0 thick and spans the
 * full width. All three default to the NewsTheme divider color; the thin ones take a caller color
 * unless the default mask is nonzero. Each opens a restart group, skips when the composer allows,
 * and registers a block object that reruns the call with the low flag bit set.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.LayoutDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.CardModifiersKt;

public final class DividerKt {
    public static final void ThickDivider(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1827035891);
        // With no parameters, any nonzero flag, including the low bit a rerun adds, forces
        // drawing. Only a zero flag lets a skipping composer skip.
        if (i == 0) {
            if (!startRestartGroup.getSkipping()) {
                com.google.android.libraries.material.compose.DividerKt.HorizontalDivider(null, NewsTheme.getDimensions$ar$ds(startRestartGroup).layout.dividerThickHeight, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).divider, startRestartGroup, 0, 1);
            } else {
                startRestartGroup.skipToGroupEnd();
            }
        } else {
            // This call is identical to the non-skipping branch above; only the skip decision
            // differs.
            com.google.android.libraries.material.compose.DividerKt.HorizontalDivider(null, NewsTheme.getDimensions$ar$ds(startRestartGroup).layout.dividerThickHeight, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).divider, startRestartGroup, 0, 1);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            endRestartGroup$ar$class_merging.block = new DividerKt$ThickDividerBlock(i);
        }
    }

    public static final void ThinDivider_Iv8Zu3U(long color, Composer composer, int $changed, int $default) {
        Composer startRestartGroup = composer.startRestartGroup(-1453738626);
        int changed;
        // Color slot in bits 1-2. If the caller gave no mark, a defaulted color counts as
        // unchanged (2) without consulting the composer, and a supplied new color gives 4.
        if (($changed & 6) == 0) {
            changed = ($default == 0 && startRestartGroup.changed(color) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Skipping needs the low bit clear and the slot marked unchanged. For example, changed = 2
        // gives 2 & 3 = 2.
        if ((changed & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // A rerun keeps the color stored in the block unless the composer reports defaults
            // invalid.
            if (($changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ($default != 0) {
                    changed &= ~0xe;
                }
            } else if ($default != 0) {
                // A nonzero $default replaces the caller's color with the theme divider color and
                // clears the slot, because the old mark described the argument.
                changed &= ~0xe;
                color = NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).divider;
            }
            startRestartGroup.endDefaults();
            LayoutDimensions layout = NewsTheme.getDimensions$ar$ds(startRestartGroup).layout;
            // The color slot (bits 1-3) moves left by 6 into bits 7-9, the third parameter of
            // HorizontalDivider. For example, changed 4 becomes 256.
            com.google.android.libraries.material.compose.DividerKt.HorizontalDivider(CardModifiersKt.cardClusterChildPadding$ar$ds(Modifier.Companion, startRestartGroup), 1.0F, color, startRestartGroup, changed << 6 & 0x380, 0);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            // The block stores the resolved color, so a rerun that skips the defaults group reuses
            // it.
            endRestartGroup$ar$class_merging.block = new DividerKt$ThinDividerBlock(color, $changed, $default);
        }
    }

    public static final void ThinFullWidthDivider_Iv8Zu3U(long color, Composer composer, int $changed, int $default) {
        Composer startRestartGroup = composer.startRestartGroup(-669276569);
        int changed;
        if (($changed & 6) == 0) {
            // Same color slot rule as ThinDivider_Iv8Zu3U: a nonzero $default marks it unchanged
            // without asking the composer.
            changed = ($default == 0 && startRestartGroup.changed(color) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Skipping needs the low bit clear and the color slot marked unchanged.
        if ((changed & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if (($changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ($default != 0) {
                    changed &= ~0xe;
                }
            } else if ($default != 0) {
                // The theme divider color replaces the argument, and its stale slot mark is
                // cleared.
                changed &= ~0xe;
                color = NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).divider;
            }
            startRestartGroup.endDefaults();
            LayoutDimensions layout = NewsTheme.getDimensions$ar$ds(startRestartGroup).layout;
            // The flag shift is the same as the padded variant, but a null modifier replaces the
            // card padding, so the line is not inset.
            com.google.android.libraries.material.compose.DividerKt.HorizontalDivider(null, 1.0F, color, startRestartGroup, changed << 6 & 0x380, 1);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            // The resolved color is stored for reruns.
            endRestartGroup$ar$class_merging.block = new DividerKt$ThinFullWidthDividerBlock(color, $changed, $default);
        }
    }
}
