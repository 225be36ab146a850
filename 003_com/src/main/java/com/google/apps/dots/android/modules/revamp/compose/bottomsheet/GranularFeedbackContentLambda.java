/*
 * Restarts the GranularFeedbackBottomSheet composable when Compose re-runs its recompose scope. It
 * replays the captured bottom-sheet and denylist callbacks with the Composer it is handed.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GranularFeedbackContentLambda implements Function2 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * The original call's change bitmask, reused as the base for the flags on every restart.
     */
    public final int changed;
    public final DenylistCallbacks denylistCallbacks;

    public GranularFeedbackContentLambda(BottomSheetCallbacks bottomSheetCallbacks, DenylistCallbacks denylistCallbacks, int i) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.denylistCallbacks = denylistCallbacks;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the restarted call to recompose. The second invoke argument is
        // ignored, so the flags come only from this field.
        BottomSheetsKt.GranularFeedbackBottomSheet(this.bottomSheetCallbacks, this.denylistCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
