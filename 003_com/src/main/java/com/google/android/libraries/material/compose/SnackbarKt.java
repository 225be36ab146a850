/*
 * Wraps the material3 Snackbar. It works out which arguments changed since the last composition
 * and skips the body when no compared argument changed; otherwise it fills shape and colors from
 * the theme and forwards everything to material3. A restart block re-invokes it with the resolved
 * values.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarKt {
  public static final void Snackbar(final Modifier modifier, final Function2 content, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, final Function2 actionContent, Composer $composer, final int changed) {
    // Only actionContent is null-checked here; a null actionContent throws NullPointerException.
    actionContent.getClass();
    Composer composer = $composer.startRestartGroup(-403885694);
    int $dirty = changed;
    // A slot the caller left at zero is filled by asking the composer: 4 if the value differs from
    // the last composition, 2 if it matches.
    if ((changed & 6) == 0) {
      $dirty |= true != composer.changed(modifier) ? 2 : 4;
    }
    if ((changed & 48) == 0) {
      $dirty |= true != composer.changedInstance(content) ? 16 : 32;
    }
    // Shape and the four colors are never passed to composer.changed; their slots get constant
    // bits, so only modifier, content and actionContent are compared.
    int $dirty2 = $dirty | 3456;
    if ((changed & 24576) == 0) {
      $dirty2 = $dirty | 11648;
    }
    if ((196608 & changed) == 0) {
      $dirty2 |= 65536;
    }
    if ((1572864 & changed) == 0) {
      $dirty2 |= 524288;
    }
    if ((12582912 & changed) == 0) {
      $dirty2 |= 4194304;
    }
    if ((100663296 & changed) == 0) {
      $dirty2 |= 33554432;
    }
    if ((805306368 & changed) == 0) {
      $dirty2 |= true != composer.changedInstance(actionContent) ? 268435456 : 536870912;
    }
    // The body is skipped only when no compared argument changed and the composer permits
    // skipping; the passed shape and colors then flow unchanged into the restart block.
    if ((306783379 & $dirty2) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startDefaults();
      // With bit 0 of changed clear, or with defaults invalidated, shape and all four colors are
      // replaced from the theme whatever the caller passed; each lookup sits in its own replace
      // group, which must be ended before the next one starts.
      if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
        composer.startReplaceGroup(-93382597);
        // Key 5 is case 4 in ShapesKt.getShape, which returns shapes.extraSmall.
        shape = ShapesKt.getShape(5, composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.endGroup();
        composer.startReplaceGroup(-1289501951);
        containerColor = ColorSchemeKt.getColor(6, composer);
        composerImpl.endGroup();
        composer.startReplaceGroup(1310514983);
        contentColor = ColorSchemeKt.getColor(4, composer);
        composerImpl.endGroup();
        composer.startReplaceGroup(-328384025);
        actionContentColor = ColorSchemeKt.getColor(5, composer);
        composerImpl.endGroup();
        composer.startReplaceGroup(-2074874289);
        // This uses the same key 4 as contentColor, so both resolve to one color.
        dismissActionContentColor = ColorSchemeKt.getColor(4, composer);
        composerImpl.endGroup();
      } else {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      androidx.compose.material3.SnackbarKt.Snackbar_eQBnUkQ$ar$ds$d9d2cd71_0(modifier, content, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, actionContent, composer, $dirty2 & 1879056382);
    }
    final Shape resolvedShape = shape;
    final long resolvedContainerColor = containerColor;
    final long resolvedContentColor = contentColor;
    final long resolvedActionContentColor = actionContentColor;
    final long resolvedDismissActionContentColor = dismissActionContentColor;
    RecomposeScopeImpl endRestartGroup = composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object composer2, Object invalid) {
          ((Integer) invalid).intValue();
          // Setting bit 0 makes the restarted call keep these resolved values instead of reading
          // the theme again.
          SnackbarKt.Snackbar(modifier, content, resolvedShape, resolvedContainerColor, resolvedContentColor, resolvedActionContentColor, resolvedDismissActionContentColor, actionContent, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
