/*
 * Wraps the material3 modal bottom sheet and supplies its own defaults. On a first composition it
 * sets the content and scrim colors, the sheet properties, the maximum width, the tonal elevation,
 * the partial-expansion flag and the content insets, then forwards every argument to
 * ModalBottomSheet_YbuCTN8$ar$ds. Change tracking packs three bits per argument into the changed
 * and dirty words, so the whole call can be skipped when nothing moved. A restart block re-invokes
 * the function with the values resolved in this pass and bit 0 set, so the defaults are not
 * recomputed on recomposition.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetKt {
  /**
   * onDismissRequest and content must be non-null, because the getClass calls throw
   * NullPointerException at entry otherwise. Arguments take three-bit slots in order:
   * onDismissRequest uses bits 1 to 3 of dirty, modifier uses 4 to 6, and so on, and dragHandle
   * starts again at bits 1 to 3 of dirty1.
   */
  public static final void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean skipPartiallyExpanded, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, WindowInsets contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1) {
    onDismissRequest.getClass();
    content.getClass();
    Composer startRestartGroup = composer.startRestartGroup(-2132377003);
    // Bit flags recording which arguments changed since the last composition.
    int dirty;
    if ((changed & 6) == 0) {
      // A slot value of 4 marks changed and 2 marks unchanged, and flags the caller already sent
      // are kept. Example: the same onDismissRequest instance as last time gives dirty = 2 |
      // changed.
      dirty = (true != startRestartGroup.changedInstance(onDismissRequest) ? 2 : 4) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
    }
    if ((changed & 384) == 0) {
      dirty |= true != startRestartGroup.changed(sheetState) ? 128 : 256;
    }
    if ((changed & 3072) == 0) {
      // sheetMaxWidth is never compared; its slot is set to 1024, the unchanged value, whenever
      // the caller sent no flag. The next line sets both bits of the skipPartiallyExpanded slot
      // unconditionally.
      dirty |= 1024;
    }
    dirty |= 24576;
    if ((changed & 196608) == 0) {
      dirty |= true != startRestartGroup.changed(shape) ? 65536 : 131072;
    }
    if ((changed & 1572864) == 0) {
      dirty |= true != startRestartGroup.changed(containerColor) ? 524288 : 1048576;
    }
    if ((changed & 12582912) == 0) {
      // contentColor, tonalElevation and scrimColor (the slots at bits 22, 25 and 28) are likewise
      // marked unchanged without comparison.
      dirty |= 0x400000;
    }
    if ((changed & 100663296) == 0) {
      dirty |= 33554432;
    }
    if ((changed & 805306368) == 0) {
      dirty |= 0x10000000;
    }
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = (true != startRestartGroup.changedInstance(dragHandle) ? 2 : 4) | changed1;
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 48) == 0) {
      // contentWindowInsets and properties take the unchanged flag in dirty1 without comparison.
      dirty1 |= 16;
    }
    if ((changed1 & 384) == 0) {
      dirty1 |= 128;
    }
    if ((changed1 & 3072) == 0) {
      dirty1 |= true != startRestartGroup.changedInstance(content) ? 1024 : 2048;
    }
    // Mask 306783379 picks bit 0 plus the low bit of each of the ten slots, and equality with
    // 306783378 needs every slot flagged 2 and bit 0 clear; 1171 and 1170 test the four dirty1
    // slots the same way.
    if ((306783379 & dirty) == 306783378 && (dirty1 & 1171) == 1170 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      startRestartGroup.startDefaults();
      // Defaults run on the first composition or when the composer invalidates them; on a restart
      // bit 0 is set, so the values captured by the restart block are used as passed.
      if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
        contentColor = ColorSchemeKt.contentColorFor(containerColor, startRestartGroup);
        scrimColor = Color.copy_wmQWz5c$default$ar$ds(ColorSchemeKt.getValue(30, startRestartGroup), 0.32f);
        // The insets are built inside their own replace group, closed by the endGroup call, which
        // keeps the group structure balanced.
        startRestartGroup.startReplaceGroup(-360232829);
        WindowInsets safeDrawing = WindowInsets_androidKt.getSafeDrawing$ar$ds(startRestartGroup);
        LimitInsets windowInsets = new LimitInsets(safeDrawing, 32);
        ((ComposerImpl) startRestartGroup).endGroup();
        // Both flags take the same isDark result for the resolved content color, so contentColor
        // must be assigned before this line.
        properties = new ModalBottomSheetProperties(SheetDefaultsKt.isDark(contentColor), SheetDefaultsKt.isDark(contentColor));
        // On this path these assignments replace whatever the caller passed.
        sheetMaxWidth = 640.0f;
        tonalElevation = 1.0f;
        skipPartiallyExpanded = true;
        contentWindowInsets = windowInsets;
      } else {
        startRestartGroup.skipToGroupEnd();
      }
      startRestartGroup.endDefaults();
      // A final copy is needed because the lambda below captures it, and contentWindowInsets is
      // reassigned above.
      final WindowInsets insets = contentWindowInsets;
      // Supplies the window insets to the sheet content.
      Function2 windowInsetsProvider = (innerComposer, innerChanged) -> {
        ((Composer) innerComposer).startReplaceGroup(1102619371);
        ((Composer) innerComposer).endReplaceGroup();
        return insets;
      };
      // dirty & 0x3fe3fe keeps the slots of onDismissRequest, modifier, sheetState,
      // skipPartiallyExpanded, shape and containerColor, and drops bit 0 and the sheetMaxWidth
      // slot; dirty1 & 0x1c0e keeps the dragHandle and content slots.
      androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet_YbuCTN8$ar$ds(onDismissRequest, modifier, sheetState, sheetMaxWidth, skipPartiallyExpanded, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsetsProvider, properties, content, startRestartGroup, dirty & 0x3fe3fe, dirty1 & 0x1c0e);
    }
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      // The resolved values are copied into finals so that the restart replays them rather than
      // the caller's originals.
      final float restartSheetMaxWidth = sheetMaxWidth;
      final boolean restartSkipPartiallyExpanded = skipPartiallyExpanded;
      final long restartContentColor = contentColor;
      final float restartTonalElevation = tonalElevation;
      final long restartScrimColor = scrimColor;
      final WindowInsets restartContentWindowInsets = contentWindowInsets;
      final ModalBottomSheetProperties restartProperties = properties;
      endRestartGroup.block = (restartComposer, restartChanged) -> {
        // changed | 1 sends the next pass through skipToGroupEnd at the defaults step.
        ModalBottomSheet(onDismissRequest, modifier, sheetState, restartSheetMaxWidth, restartSkipPartiallyExpanded, shape, containerColor, restartContentColor, restartTonalElevation, restartScrimColor, dragHandle, restartContentWindowInsets, restartProperties, content, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
      };
    }
  }
}
