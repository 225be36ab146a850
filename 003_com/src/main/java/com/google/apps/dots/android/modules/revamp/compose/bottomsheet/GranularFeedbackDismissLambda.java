/*
 * Reports a granular-feedback bottom-sheet dismissal to the callbacks. It reads the current
 * feedback value through BottomSheetsKt at the moment of dismissal.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GranularFeedbackDismissLambda implements Function0 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * A Compose State holder that is read when invoke runs, not when this object is built.
     */
    public final State feedbackState;

    public GranularFeedbackDismissLambda(BottomSheetCallbacks bottomSheetCallbacks, State state) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.feedbackState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the state here, instead of in the constructor, passes the value current at
        // dismissal time.
        this.bottomSheetCallbacks.onBottomSheetDismissed(BottomSheetsKt.getGranularFeedbackState(this.feedbackState));
        return Unit.INSTANCE;
    }
}
