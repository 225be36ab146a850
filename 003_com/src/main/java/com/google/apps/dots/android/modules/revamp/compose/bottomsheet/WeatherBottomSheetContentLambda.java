/*
 * Restarts the WeatherBottomSheet composable when Compose re-runs its recompose scope. It replays
 * the captured bottom-sheet and misc callbacks with the Composer it receives.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherBottomSheetContentLambda implements Function2 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * The original call's change bitmask, used unchanged as the base for each restart's flags.
     */
    public final int changed;
    public final MiscCallbacks miscCallbacks;

    public WeatherBottomSheetContentLambda(BottomSheetCallbacks bottomSheetCallbacks, MiscCallbacks miscCallbacks, int i) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.miscCallbacks = miscCallbacks;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set to force recomposition, then updateChangedFlags adjusts the rest. The
        // invoke Integer argument is never used.
        BottomSheetsKt.WeatherBottomSheet(this.bottomSheetCallbacks, this.miscCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
