/*
 * Draws two fixed-shape image placeholders for article cards. Each is a Box whose modifier chain
 * sets its size, clips it to a theme shape and then applies the animated placeholder effect. Both
 * use the same restart pattern: the body runs unless the composer allows skipping. When a
 * recompose scope exists, its block calls the same function again with the force bit set.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import com.google.apps.dots.android.modules.revamp.compose.theme.ImageDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.NewsModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePlaceholdersKt {
    public static final void HeroCardImagePlaceholder(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(2108391274);
        // The placeholder takes no parameters, so its flags are nonzero only when a restart forces
        // it. With zero flags, the body is skipped whenever the composer allows.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            ImageDimensions image = NewsTheme.getDimensions$ar$ds(startRestartGroup).image;
            // The order of the modifiers matters. A 1.8 aspect ratio at full width makes a 360 dp
            // wide card 200 dp tall. The clip then rounds that box to the large image shape, and
            // the placeholder effect is drawn inside the clipped area.
            BoxKt.Box(NewsModifiersKt.animatedPlaceholder$ar$ds(ClipKt.clip(SizeKt.fillMaxWidth$default$ar$ds(AspectRatioKt.aspectRatio$default$ar$ds(companion, 1.8f)), NewsTheme.getShapes$ar$ds$f0cba4ed_0(startRestartGroup).imageLarge), startRestartGroup), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            // Restarts this placeholder on recomposition.
            endRestartGroup.block = (Function2) (recomposeComposer, changed) -> {
                // OR-ing in 1 makes the flags nonzero, so on a restart the check above always runs
                // the body instead of skipping it.
                HeroCardImagePlaceholder((Composer) recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void MediumArticleCardImagePlaceholder(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(602392853);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            ImageDimensions image = NewsTheme.getDimensions$ar$ds(startRestartGroup).image;
            // This is a square, 88 dp on each side, clipped to the small image shape before the
            // placeholder effect is applied.
            BoxKt.Box(NewsModifiersKt.animatedPlaceholder$ar$ds(ClipKt.clip(SizeKt.size_3ABfNKs(companion, 88.0f), NewsTheme.getShapes$ar$ds$f0cba4ed_0(startRestartGroup).imageSmall), startRestartGroup), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            // Restarts this placeholder on recomposition.
            endRestartGroup.block = (Function2) (recomposeComposer, changed) -> {
                MediumArticleCardImagePlaceholder((Composer) recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
