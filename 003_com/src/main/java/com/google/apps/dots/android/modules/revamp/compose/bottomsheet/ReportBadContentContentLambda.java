/*
 * Restarts the ReportBadContentBottomSheet composable when its recompose scope is re-run. It
 * passes on the captured callbacks, the new Composer and adjusted change flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportBadContentContentLambda implements Function2 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * The change bitmask from the original call, kept as the base for flags on restarts.
     */
    public final int changed;

    public ReportBadContentContentLambda(BottomSheetCallbacks bottomSheetCallbacks, int i) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 forces the recomposition, and the unused Integer argument has no effect on
        // the flags.
        BottomSheetsKt.ReportBadContentBottomSheet(this.bottomSheetCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
