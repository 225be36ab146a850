/*
 * Stores the arguments of one ExtraLargeHeadline call. When the restart scope runs this object, it
 * calls the function again with the same text, modifier, caller flags and default mask.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlinesKt$ExtraLargeHeadlineRecomposer implements Function2 {
    /**
     * These are the captured call arguments. $changed and $$default are the caller's original bit
     * words, not the dirty word computed inside the call.
     */
    public final String $text;
    public final Modifier $modifier;
    public final int $changed;
    public final int $$default;

    public HeadlinesKt$ExtraLargeHeadlineRecomposer(String text, Modifier modifier, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.$text;
        int changed = this.$changed;
        // Setting bit 0 forces the body to run. Passing $$default back makes an omitted modifier
        // fall back to Modifier$Companion again.
        HeadlinesKt.ExtraLargeHeadline(text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
