/*
 * Shows a circular progress indicator in the theme's loading color, sized and placed by the
 * caller's modifier. It follows the restart pattern: check the modifier for changes, skip when
 * allowed, and store a block object that reruns the call.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import com.google.android.libraries.material.compose.ProgressIndicatorKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

public final class LoadingSpinnerKt {
    public static final void LoadingSpinner$ar$ds(Modifier modifier, Composer composer, int $changed) {
        Composer startRestartGroup = composer.startRestartGroup(-980682431);
        int changed;
        // Modifier slot in bits 1-2: the composer is asked only when the caller left it empty. It
        // marks 4 for changed and 2 for unchanged.
        if (($changed & 6) == 0) {
            changed = (true != startRestartGroup.changed(modifier) ? 2 : 4) | $changed;
        } else {
            changed = $changed;
        }
        // Skipping needs the low bit clear and the modifier marked unchanged.
        if ((changed & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // changed & 14 forwards only the modifier slot, which matches the indicator's first
            // parameter. The remaining numeric arguments are passed as zero.
            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8$ar$ds$b17e0f3c_0(modifier, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).loading, 0.0f, 0L, 0, 0.0f, startRestartGroup, changed & 14);
        }
        RecomposeScopeImpl endRestartGroup$ar$class_merging = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup$ar$class_merging != null) {
            // The original $changed is stored, and the block adds the low bit when it reruns.
            endRestartGroup$ar$class_merging.block = new LoadingSpinnerKt$LoadingSpinnerBlock(modifier, $changed);
        }
    }
}
