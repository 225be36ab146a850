/*
 * Provides a stateless content block through one shared instance; a call draws nothing and yields
 * Unit.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldLambda2 implements Function2 {
	public static final ScaffoldLambda2 INSTANCE = new ScaffoldLambda2();

	public ScaffoldLambda2() {}

	// Empty content slot: only skips the group when nothing changed.
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// The low two bits equal to 2 mean nothing changed, so a skipping composer jumps to the
		// group end; any other value returns without emitting.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
