/*
 * Reports a weather bottom-sheet dismissal to the callbacks. The value it passes is read from a
 * Compose State when invoke runs.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherBottomSheetDismissLambda implements Function0 {
    public final BottomSheetCallbacks bottomSheetCallbacks;
    /**
     * A State holder that is read lazily on each invoke.
     */
    public final State weatherState;

    public WeatherBottomSheetDismissLambda(BottomSheetCallbacks bottomSheetCallbacks, State state) {
        this.bottomSheetCallbacks = bottomSheetCallbacks;
        this.weatherState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state's current value at dismissal is unwrapped by BottomSheetsKt and passed to
        // onBottomSheetDismissed.
        this.bottomSheetCallbacks.onBottomSheetDismissed(BottomSheetsKt.getWeatherState(this.weatherState));
        return Unit.INSTANCE;
    }
}
