/*
 * Stores the arguments of one LargeHeadline_FNF3uiM call, including the resolved color. Running
 * this object calls that function again with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlinesKt$LargeHeadlineRecomposer implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    /**
     * On a rerun bit 0 is set, so LargeHeadline_FNF3uiM keeps this stored color unless the
     * composer reports its defaults as invalid. In that case the theme headline color is read
     * again.
     */
    public final long $color;
    public final int $changed;
    public final int $$default;

    public HeadlinesKt$LargeHeadlineRecomposer(String text, Modifier modifier, long color, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.$text;
        Modifier modifier = this.$modifier;
        int changed = this.$changed;
        // Setting bit 0 forces the body to run. Passing $$default again lets omitted arguments go
        // back through the defaults block.
        HeadlinesKt.LargeHeadline_FNF3uiM(text, modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
