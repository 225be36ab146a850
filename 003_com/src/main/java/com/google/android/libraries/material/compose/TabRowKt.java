/*
 * Wraps material3 PrimaryScrollableTabRow, supplying a remembered ScrollState when defaults are
 * needed and skipping the body when no compared argument changed. A restart block re-invokes it
 * with the same scroll state.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowKt {
  public static final void PrimaryScrollableTabRow(final int selectedTabIndex, final Modifier modifier, ScrollState state, final long containerColor, final long contentColor, final Function3 indicator, final Function2 divider, final Function2 tabs, Composer $composer, final int changed) {
    // Only tabs is null-checked; a null tabs throws NullPointerException.
    tabs.getClass();
    Composer composer = $composer.startRestartGroup(778422478);
    int $dirty = changed;
    if ((changed & 6) == 0) {
      $dirty |= true != composer.changed(selectedTabIndex) ? 2 : 4;
    }
    if ((changed & 48) == 0) {
      $dirty |= true != composer.changed(modifier) ? 16 : 32;
    }
    if ((changed & 384) == 0) {
      // The scroll state slot is set to a constant and is never compared.
      $dirty |= 128;
    }
    if ((changed & 3072) == 0) {
      $dirty |= true != composer.changed(containerColor) ? 1024 : 2048;
    }
    if ((24576 & changed) == 0) {
      $dirty |= true != composer.changed(contentColor) ? 8192 : 16384;
    }
    if ((196608 & changed) == 0) {
      // This slot, and the one using 0.0f below, compares a fixed constant rather than an argument
      // of this method.
      $dirty |= true != composer.changed(16.0f) ? 65536 : 131072;
    }
    if ((1572864 & changed) == 0) {
      $dirty |= true != composer.changedInstance(indicator) ? 524288 : 1048576;
    }
    if ((12582912 & changed) == 0) {
      $dirty |= true != composer.changedInstance(divider) ? 4194304 : 8388608;
    }
    if ((100663296 & changed) == 0) {
      $dirty |= true != composer.changed(0.0f) ? 33554432 : 67108864;
    }
    if ((805306368 & changed) == 0) {
      $dirty |= true != composer.changedInstance(tabs) ? 268435456 : 536870912;
    }
    final ScrollState scrollState;
    if ((306783379 & $dirty) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      // On skip, the state passed in is kept as the value for the restart block.
      scrollState = state;
    } else {
      composer.startDefaults();
      if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
        // The caller's state is ignored here; rememberScrollState returns the same ScrollState
        // across recompositions at this call site, so the scroll position survives.
        scrollState = ScrollKt.rememberScrollState$ar$ds(composer);
      } else {
        composer.skipToGroupEnd();
        scrollState = state;
      }
      composer.endDefaults();
      androidx.compose.material3.TabRowKt.PrimaryScrollableTabRow_cx2KkNY$ar$ds$9f6a9af1_0(selectedTabIndex, modifier, scrollState, containerColor, contentColor, indicator, divider, tabs, composer, $dirty & 2147482750);
    }
    RecomposeScopeImpl endRestartGroup = composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object composer2, Object invalid) {
          ((Integer) invalid).intValue();
          // Passing changed with bit 0 set sends the restart through the else branch, so the
          // ScrollState captured above is reused rather than remembered again.
          TabRowKt.PrimaryScrollableTabRow(selectedTabIndex, modifier, scrollState, containerColor, contentColor, indicator, divider, tabs, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
