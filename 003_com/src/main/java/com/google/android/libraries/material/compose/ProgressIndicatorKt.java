/*
 * Wraps the material3 CircularProgressIndicator, setting fixed defaults for track color, stroke
 * cap, stroke width and gap size before forwarding to CircularProgressIndicator_4lLiAd8$ar$ds.
 * Only modifier and color are compared against the last composition; the other slots are stamped
 * with fixed flags. A restart block replays the call with the resolved values and bit 0 set.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

public final class ProgressIndicatorKt {
  public static final void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
    Composer startRestartGroup = composer.startRestartGroup(1089495583);
    // Bit flags recording which arguments changed since the last composition.
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (true != startRestartGroup.changed(modifier) ? 2 : 4) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= true != startRestartGroup.changed(color) ? 16 : 32;
    }
    // 221184 sets both bits of the strokeCap and gapSize slots. The strokeWidth slot gets 384,
    // both of its bits, and the trackColor slot also gets 1024 only when the caller sent no flag
    // for it.
    dirty = 221184 | ((changed & 3072) == 0 ? dirty | 1408 : dirty | 384);
    // Mask 74899 checks bit 0 and the low bit of six slots; 74898 means all six read unchanged
    // with bit 0 clear.
    if ((74899 & dirty) == 74898 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      startRestartGroup.startDefaults();
      // On a first pass the four values are replaced by defaults whatever was passed, and
      // trackColor is set inside its own replace group.
      if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.startReplaceGroup(-150045405);
        trackColor = Color.Transparent;
        ((ComposerImpl) startRestartGroup).endGroup();
        strokeCap = 1;
        strokeWidth = 4.0f;
        gapSize = 4.0f;
      } else {
        startRestartGroup.skipToGroupEnd();
      }
      startRestartGroup.endDefaults();
      // 0x7e3fe keeps the slots of modifier, color, strokeWidth, strokeCap and gapSize, and drops
      // the trackColor slot and bit 0.
      androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8$ar$ds(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, startRestartGroup, dirty & 0x7e3fe);
    }
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      final float restartStrokeWidth = strokeWidth;
      final long restartTrackColor = trackColor;
      final int restartStrokeCap = strokeCap;
      final float restartGapSize = gapSize;
      endRestartGroup.block = (restartComposer, restartChanged) -> {
        CircularProgressIndicator(modifier, color, restartStrokeWidth, restartTrackColor, restartStrokeCap, restartGapSize, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
    }
  }
}
