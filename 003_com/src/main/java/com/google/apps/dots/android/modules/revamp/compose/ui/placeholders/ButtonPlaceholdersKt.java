/*
 * Draws loading placeholders for a footer button and a section chip. Each function opens a restart
 * group under a fixed key and skips its body when no inputs changed and the Composer allows
 * skipping. Otherwise it builds an animated Box sized and shaped from NewsTheme. On exit it
 * registers a restart block that calls the same function again.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.NewsModifiersKt;

import kotlin.Unit;

public final class ButtonPlaceholdersKt {
  /**
   * Draws a full-width animated placeholder as tall as the theme's full coverage button height,
   * clipped to the imageLarge shape. i holds
   * the caller's changed flags.
   */
  public static final void LargeClusterFooterButtonPlaceholder(Composer composer, int i) {
    Composer startRestartGroup = composer.startRestartGroup(724094382);
    // i is zero when the caller reports no changed inputs, and only then, with a skipping
    // Composer, is the earlier output kept.
    if (i == 0 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      float placeholderFullCoverageButtonHeight = NewsTheme.getDimensions$ar$ds(startRestartGroup).placeholderFullCoverageButtonHeight;
      // clip comes before animatedPlaceholder in the chain, so the animation is drawn inside the
      // imageLarge shape. The 0 passed to Box reports no changed inputs.
      BoxKt.Box(NewsModifiersKt.animatedPlaceholder$ar$ds(ClipKt.clip(SizeKt.fillMaxWidth$default$ar$ds(SizeKt.height_3ABfNKs(Modifier.Companion, placeholderFullCoverageButtonHeight)), NewsTheme.getShapes$ar$ds$f0cba4ed_0(startRestartGroup).imageLarge), startRestartGroup), startRestartGroup, 0);
    }
    // endRestartGroup returns null when the body needs no restart scope, and then no block is
    // registered.
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      ((RecomposeScopeImpl) endRestartGroup).block = (restartComposer, changed) -> {
        // OR-ing in 1 sets Compose's force bit, so the rerun does not take the skip branch above.
        LargeClusterFooterButtonPlaceholder((Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
      };
    }
  }

  /**
   * Draws an animated box sized by the theme's section chip width and chip minimum height,
   * clipped to the imageMedium shape.
   */
  public static final void SectionChipPlaceholder(Composer composer, int i) {
    Composer startRestartGroup = composer.startRestartGroup(1999390551);
    if (i == 0 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      float placeholderSectionChipWidth = NewsTheme.getDimensions$ar$ds(startRestartGroup).placeholderSectionChipWidth;
      float facetChipMinHeight = NewsTheme.getDimensions$ar$ds(startRestartGroup).facetChipMinHeight;
      // Width and height are both fixed here, so this box does not stretch with its parent the way
      // the footer placeholder does.
      Modifier animatedPlaceholder = NewsModifiersKt.animatedPlaceholder$ar$ds(ClipKt.clip(
          SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion, placeholderSectionChipWidth), facetChipMinHeight),
          NewsTheme.getShapes$ar$ds$f0cba4ed_0(startRestartGroup).imageMedium),
          startRestartGroup);
      BoxKt.Box(animatedPlaceholder, startRestartGroup, 0);
    }
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      ((RecomposeScopeImpl) endRestartGroup).block = (restartComposer, changed) -> {
        SectionChipPlaceholder((Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
      };
    }
  }
}
