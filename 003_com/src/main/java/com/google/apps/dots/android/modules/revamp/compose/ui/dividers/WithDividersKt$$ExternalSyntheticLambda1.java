/*
 * Holds every argument of one WithDividers call so the recompose scope can replay it. invoke
 * ignores the changed value it receives and calls WithDividers again with the stored arguments. It
 * passes the stored changed flags with the force bit set through updateChangedFlags(f$6 | 1), and
 * the original default mask f$7, so defaulted parameters are resolved the same way on each replay.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.dividers;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.carddata.Dividable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithDividersKt$$ExternalSyntheticLambda1 implements Function2 {
    public final ColumnScopeInstance f$0$ar$class_merging$c69d1b12_0;
    public final Dividable f$1;
    public final Dividable f$2;
    public final Dividable f$3;
    public final boolean f$4;
    public final Function2 f$5;
    /**
     * The caller's original $changed flags, not the dirty flags computed inside the call.
     */
    public final int f$6;
    /**
     * The caller's default mask, replayed unchanged.
     */
    public final int f$7;

    public WithDividersKt$$ExternalSyntheticLambda1(ColumnScopeInstance columnScopeInstance, Dividable dividable, Dividable previous, Dividable next, boolean isRightScrollVisible, Function2 content, int changed, int defaults) {
        this.f$0$ar$class_merging$c69d1b12_0 = columnScopeInstance;
        this.f$1 = dividable;
        this.f$2 = previous;
        this.f$3 = next;
        this.f$4 = isRightScrollVisible;
        this.f$5 = content;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        WithDividersKt.WithDividers$ar$class_merging(this.f$0$ar$class_merging$c69d1b12_0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1), this.f$7);
        return Unit.INSTANCE;
    }
}
