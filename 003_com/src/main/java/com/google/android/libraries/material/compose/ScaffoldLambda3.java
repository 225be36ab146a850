/*
 * Provides a stateless content block through one shared instance; each call leaves the composition
 * empty and returns Unit.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldLambda3 implements Function2 {
	public static final ScaffoldLambda3 INSTANCE = new ScaffoldLambda3();

	public ScaffoldLambda3() {}

	// Empty content slot: only skips the group when nothing changed.
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Only changed & 3 == 2 together with getSkipping() leads to a skip; a restart value such
		// as 3 just returns Unit.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
