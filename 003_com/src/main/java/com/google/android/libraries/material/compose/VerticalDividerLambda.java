/*
 * Serves as the restart block stored by VerticalDivider. Each invoke calls VerticalDivider again
 * with the saved modifier, color and flags; unlike the horizontal block, it carries no thickness
 * and no default mask.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalDividerLambda implements Function2 {
	public final long color;
	public final int changed;
	public final Modifier modifier;

	public VerticalDividerLambda(Modifier modifier, long color, int changed) {
		this.modifier = modifier;
		this.color = color;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		((Integer) changedArg).intValue();
		// Setting bit 0 lets VerticalDivider skip its defaults group while the defaults are still
		// valid.
		int changedFlags = this.changed;
		DividerKt.VerticalDivider(this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
		return Unit.INSTANCE;
	}
}
