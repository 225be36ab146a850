/*
 * Wraps the library Card as a restartable composable that records which arguments changed and
 * fills in a default modifier, shape and elevation. It forwards everything with adjusted change
 * flags. When every tracked argument is unchanged and the composer is skipping, the body is
 * skipped. In every case a restart lambda is registered that calls Card again with the resolved
 * arguments and bit 0 of changed set.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardKt {
  public static final void Card(Modifier modifier, Shape shape, final CardColors colors, CardElevation elevation, final Function3 function3, Composer $composer, final int changed, final int changedDefault) {
    int modifierDefault = changedDefault & 1;
    $composer = $composer.startRestartGroup(1536405658);
    int $dirty;
    // Each argument has its own group of bits in changed. If the caller left a group at zero, the
    // composer is asked and 4 (changed) or 2 (same) is recorded. A defaulted modifier gets 6, so
    // it still counts as same.
    if (modifierDefault != 0) {
      $dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      $dirty = (true != $composer.changed(modifier) ? 2 : 4) | changed;
    } else {
      $dirty = changed;
    }
    if ((changed & 48) == 0) {
      $dirty |= ((changedDefault & 2) == 0 && $composer.changed(shape)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      $dirty |= true != $composer.changed(colors) ? 128 : 256;
    }
    if ((changed & 3072) == 0) {
      $dirty |= 1024;
    }
    $dirty |= 24576;
    if ((changed & 196608) == 0) {
      $dirty |= true != $composer.changedInstance(function3) ? 65536 : 131072;
    }
    Modifier modifier1;
    Shape shape1;
    CardElevation elevation1;
    // 74898 is 2+16+128+1024+8192+65536, one low bit per group, with bit 0 clear. Skipping
    // therefore needs every group marked same and no restart bit.
    if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      modifier1 = modifier;
      shape1 = shape;
      elevation1 = elevation;
    } else {
      int shapeDefault = changedDefault & 2;
      $composer.startDefaults();
      int flags;
      // On a restart with defaults still valid, the earlier values are kept. Masking with -113 and
      // -7169 clears the shape and elevation groups, so the callee re-checks them.
      if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
        flags = (shapeDefault != 0 ? $dirty & -113 : $dirty) & -7169;
        elevation1 = elevation;
      } else {
        if (modifierDefault != 0) {
          modifier = Modifier.Companion;
        }
        if (shapeDefault != 0) {
          $dirty &= -113;
          $composer.startReplaceGroup(-1167381787);
          shape = ShapesKt.getValue$ar$ds$9e9e863d_0$ar$edu(13, $composer);
          ((ComposerImpl) $composer).endGroup();
        }
        $composer.startReplaceGroup(-347913265);
        // Whenever defaults are computed, elevation is replaced by a new CardElevation, whatever
        // was passed in.
        elevation1 = new CardElevation();
        ((ComposerImpl) $composer).endGroup();
        flags = $dirty & -7169;
      }
      modifier1 = modifier;
      shape1 = shape;
      $composer.endDefaults();
      // 0x7e3fe clears bit 0 and the elevation group before the flags reach the library Card.
      androidx.compose.material3.CardKt.Card$ar$ds(modifier1, shape1, colors, elevation1, function3, $composer, flags & 0x7e3fe);
    }
    final Modifier modifier2 = modifier1;
    final Shape shape2 = shape1;
    final CardElevation elevation2 = elevation1;
    RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      // The lambda captures the resolved modifier, shape and elevation, so a restart reuses them
      // instead of computing them again.
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object $composer2, Object $force) {
          Card(modifier2, shape2, colors, elevation2, function3, (Composer) $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
          return Unit.INSTANCE;
        }
      };
    }
  }
}
