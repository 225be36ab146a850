/*
 * Tells the callbacks that the report-bad-content bottom sheet was dismissed. It passes the state
 * value read when invoke runs.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportBadContentDismissLambda implements Function0 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * A State holder that is read on each invoke, not captured as a fixed value.
     */
    public final State reportState;

    public ReportBadContentDismissLambda(BottomSheetCallbacks bottomSheetCallbacks, State state) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.reportState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading through BottomSheetsKt at dismissal time reports the current value, not the
        // value that existed at construction.
        this.bottomSheetCallbacks.onBottomSheetDismissed(BottomSheetsKt.getReportBadContentState(this.reportState));
        return Unit.INSTANCE;
    }
}
