/*
 * Reports a dismissal of the manage-locations bottom sheet to the callbacks. The value it passes
 * is read from a Compose State when invoke runs.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageLocationsDismissLambda implements Function0 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * A State holder that is read lazily, so later updates are seen by the dismissal.
     */
    public final State locationsState;

    public ManageLocationsDismissLambda(BottomSheetCallbacks bottomSheetCallbacks, State state) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.locationsState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // BottomSheetsKt unwraps the state, and its current value is handed to
        // onBottomSheetDismissed.
        this.bottomSheetCallbacks.onBottomSheetDismissed(BottomSheetsKt.getManageLocationsState(this.locationsState));
        return Unit.INSTANCE;
    }
}
