/*
 * Wraps the library FilterChip as a restartable composable. It records changes for each argument
 * across two flag words, changed and changedDefault. Elevation is the only value it substitutes:
 * it becomes a new SelectableChipElevation whenever defaults are computed. Skipping happens only
 * when both flag words mark every group as same and the composer is skipping. Otherwise the call
 * is forwarded with masked flags, and a restart lambda re-invokes FilterChip with both words
 * passed through updateChangedFlags.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipKt {
  /**
   * changedDefault works here as a second changed word. Its lowest group tracks borderStroke and
   * its next group is forced on.
   */
  public static final void FilterChip(final boolean selected, final Function0 onClick, final Function2 label, final Modifier modifier, final boolean enabled, final Function2 leadingIcon, final Shape shape, final SelectableChipColors colors, SelectableChipElevation elevation, final BorderStroke borderStroke, Composer $composer, final int changed, final int changedDefault) {
    $composer = $composer.startRestartGroup(-1861818496);
    int $dirty;
    // Each group the caller left at zero is filled by asking the composer: the higher of the pair
    // of values when the argument changed, the lower when it did not. changed is used for value
    // arguments and changedInstance for lambdas.
    if ((changed & 6) == 0) {
      $dirty = (true != $composer.changed(selected) ? 2 : 4) | changed;
    } else {
      $dirty = changed;
    }
    if ((changed & 48) == 0) {
      $dirty |= true != $composer.changedInstance(onClick) ? 16 : 32;
    }
    if ((changed & 384) == 0) {
      $dirty |= true != $composer.changedInstance(label) ? 128 : 256;
    }
    if ((changed & 3072) == 0) {
      $dirty |= true != $composer.changed(modifier) ? 1024 : 2048;
    }
    if ((changed & 24576) == 0) {
      $dirty |= true != $composer.changed(enabled) ? 8192 : 16384;
    }
    if ((changed & 196608) == 0) {
      $dirty |= true != $composer.changedInstance(leadingIcon) ? 65536 : 131072;
    }
    if ((changed & 1572864) == 0) {
      $dirty |= true != $composer.changedInstance(null) ? 524288 : 1048576;
    }
    if ((changed & 12582912) == 0) {
      $dirty |= true != $composer.changed(shape) ? 4194304 : 8388608;
    }
    if ((changed & 100663296) == 0) {
      $dirty |= true != $composer.changed(colors) ? 33554432 : 67108864;
    }
    // The group at 268435456 is set unconditionally, so it always counts as same when the skip
    // test runs.
    if ((changed & 805306368) == 0) {
      $dirty |= 268435456;
    }
    // This starts from the caller's second word, so any borderStroke info the caller already
    // supplied is kept.
    int $dirty2 = changedDefault;
    if ((changedDefault & 6) == 0) {
      $dirty2 |= true != $composer.changed(borderStroke) ? 2 : 4;
    }
    $dirty2 |= 48;
    SelectableChipElevation elevation1;
    // 306783378 is the low bit of ten groups with bit 0 clear. 18 checks the same thing for the
    // two groups of the second word. Skipping needs both to match and the composer to be skipping.
    if (($dirty & 306783379) == 306783378 && ($dirty2 & 19) == 18 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      elevation1 = elevation;
    } else {
      $composer.startDefaults();
      // On a restart with valid defaults, the elevation passed in is reused. Otherwise a fresh
      // SelectableChipElevation is created in its own replace group.
      if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
        elevation1 = elevation;
      } else {
        $composer.startReplaceGroup(-1841020999);
        elevation1 = new SelectableChipElevation();
        ((ComposerImpl) $composer).endGroup();
      }
      $composer.endDefaults();
      // 0xffffffe clears bit 0 and the top group of the first word, and 0x7e keeps only the two
      // groups of the second word.
      androidx.compose.material3.ChipKt.FilterChip$ar$class_merging$ar$ds(selected, onClick, label, modifier, enabled, leadingIcon, shape, colors, elevation1, borderStroke, $composer, $dirty & 0xffffffe, $dirty2 & 0x7e);
    }
    final SelectableChipElevation selectableChipElevation = elevation1;
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object $composer2, Object $force) {
          // The lambda passes both flag words through updateChangedFlags, with bit 0 forced on the
          // first, so the restarted call takes the restart path in the defaults block.
          FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, shape, colors, selectableChipElevation, borderStroke, (Composer) $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedDefault));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
