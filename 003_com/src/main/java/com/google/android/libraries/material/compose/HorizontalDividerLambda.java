/*
 * Serves as the restart block that HorizontalDivider stores in its recompose scope. invoke ignores
 * the incoming flags and calls HorizontalDivider again with the saved modifier, thickness, color,
 * flags and default mask.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalDividerLambda implements Function2 {
	public final long color;
	public final int changed;
	/**
	 * Saved so that a rerun replaces the modifier with the default exactly when the first call
	 * did.
	 */
	public final int defaultMask;
	public final Modifier modifier;
	public final float thickness;

	public HorizontalDividerLambda(Modifier modifier, float thickness, long color, int changed, int defaultMask) {
		this.modifier = modifier;
		this.thickness = thickness;
		this.color = color;
		this.changed = changed;
		this.defaultMask = defaultMask;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		((Integer) changedArg).intValue();
		// Or-ing in 1 sets the bit that HorizontalDivider checks with (changed & 1), which marks
		// this call as a restart.
		int changedFlags = this.changed;
		DividerKt.HorizontalDivider(this.modifier, this.thickness, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultMask);
		return Unit.INSTANCE;
	}
}
