/*
 * Draws the small full-coverage title, passing a null argument, as a two-argument composable
 * lambda. It keeps the previous output when Compose allows skipping.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SmallTitleComposable implements Function2 {
    public static final SmallTitleComposable INSTANCE = new SmallTitleComposable();

    public SmallTitleComposable() {}

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer2 = (Composer) obj;
        // Low bits equal to 2 mean the caller reports no change, and skipping is honoured only if
        // the composer also agrees.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            FullCoverageComposablesKt.SmallFullCoverageTitle(null);
        }
        return Unit.INSTANCE;
    }
}
