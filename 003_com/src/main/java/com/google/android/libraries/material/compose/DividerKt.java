/*
 * Wraps the Material 3 horizontal and vertical dividers in restartable groups. Each function
 * compares its arguments with the last composition, skips when nothing changed, and otherwise
 * forwards to the material3 divider. At the end it stores a HorizontalDividerLambda or a
 * VerticalDividerLambda so the runtime can run it again with the same arguments.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

public final class DividerKt {
	public static final void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, final int changed, final int defaultMask) {
		int dirty;
		Modifier resolvedModifier;
		Composer groupComposer = composer.startRestartGroup(964649005);
		// Collect which arguments changed since the last composition.
		if (defaultMask != 0) {
			// A nonzero default mask sets the modifier's flag bits to 6, so the passed modifier is
			// not compared and is replaced by Modifier.Companion below.
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			// Each argument gets its own flag field, set to the upper value if the composer saw a
			// new value and the lower one if not: modifier 4 or 2, thickness 32 or 16, color 256
			// or 128.
			dirty = (groupComposer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= groupComposer.changed(thickness) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= groupComposer.changed(color) ? 256 : 128;
		}
		// Mask 147 keeps bit 0 and the "unchanged" bit of all three arguments. Only 2+16+128 = 146
		// means nothing changed and no restart; a new color puts 256 instead of 128, which gives
		// 18, so the divider is drawn again.
		if ((dirty & 147) != 146 || !groupComposer.getSkipping()) {
			groupComposer.startDefaults();
			// When a restart has set bit 0 and the defaults are still valid, the defaults group is
			// skipped and the modifier passed in is used as is.
			if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
				groupComposer.skipToGroupEnd();
			} else if (defaultMask != 0) {
				modifier = Modifier.Companion;
			}
			resolvedModifier = modifier;
			groupComposer.endDefaults();
			// dirty & 1022 clears bit 0 and passes bits 1 to 9, the three argument fields, on to
			// the material3 divider.
			androidx.compose.material3.DividerKt.HorizontalDivider_9IZ8Weo$ar$ds(resolvedModifier, thickness, color, groupComposer, dirty & 1022);
		} else {
			groupComposer.skipToGroupEnd();
			resolvedModifier = modifier;
		}
		RecomposeScopeImpl scope = groupComposer.endRestartGroup$ar$class_merging();
		if (scope != null) {
			// Recompose this divider with the same arguments when invalidated.
			scope.block = new HorizontalDividerLambda(resolvedModifier, thickness, color, changed, defaultMask);
		}
	}

	public static final void VerticalDivider(Modifier modifier, long color, Composer composer, final int changed) {
		int dirty;
		Composer groupComposer = composer.startRestartGroup(634017535);
		// Collect which arguments changed since the last composition.
		if ((changed & 6) == 0) {
			dirty = (groupComposer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			// Thickness is not a parameter here: the constant 1.0F fills its flag field, and only
			// modifier and color reach the material3 call.
			dirty |= groupComposer.changed(1.0F) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= groupComposer.changed(color) ? 256 : 128;
		}
		if ((dirty & 147) != 146 || !groupComposer.getSkipping()) {
			groupComposer.startDefaults();
			if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
				groupComposer.skipToGroupEnd();
			}
			groupComposer.endDefaults();
			androidx.compose.material3.DividerKt.VerticalDivider_9IZ8Weo$ar$ds$7cda1d74_0(modifier, color, groupComposer, dirty & 1022);
		} else {
			groupComposer.skipToGroupEnd();
		}
		RecomposeScopeImpl scope = groupComposer.endRestartGroup$ar$class_merging();
		if (scope != null) {
			// Recompose this divider with the same arguments when invalidated.
			scope.block = new VerticalDividerLambda(modifier, color, changed);
		}
	}
}
