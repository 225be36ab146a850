/*
 * Stores the text, modifier and caller flags of one SmallHeadline$ar$ds call, so the restart scope
 * can call it again with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlinesKt$SmallHeadlineRecomposer implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final int $changed;

    public HeadlinesKt$SmallHeadlineRecomposer(String text, Modifier modifier, int changed) {
        this.$text = text;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.$text;
        int changed = this.$changed;
        // changed | 1 sets the force bit before updateChangedFlags adjusts the word, so the rerun
        // always runs the Text body.
        HeadlinesKt.SmallHeadline$ar$ds(text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
