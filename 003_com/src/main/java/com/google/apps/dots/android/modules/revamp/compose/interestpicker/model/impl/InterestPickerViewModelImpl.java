/*
 * Holds an interest picker's UI state in a mutable state flow that starts from a default
 * InterestPickerState, and exposes it through a read-only view. It also builds its following
 * callbacks once, at construction, from a factory and the dialog callbacks it is given.
 */
package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl;

import androidx.lifecycle.ViewModel;

import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.InterestPickerState;
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.InterestPickerViewModel;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InterestPickerViewModelImpl extends ViewModel implements InterestPickerViewModel {
    // The picker's state and following callbacks, as the Kotlin picker reads them.
    public final MutableStateFlow<InterestPickerState> _uiState;
    public final StateFlow<InterestPickerState> uiState;
    public final FollowingCallbacks followingCallbacks;

    public InterestPickerViewModelImpl(DefaultFollowingCallbacksFactory_Impl factory, DialogCallbacks dialogCallbacks) {
        _uiState = StateFlowKt.MutableStateFlow(new InterestPickerState());
        // uiState is a read-only view over _uiState, so readers see each value written to _uiState
        // but cannot set one through it.
        uiState = FlowKt.asStateFlow(_uiState);
        // The dialog callbacks are passed into the factory, so the following callbacks this view
        // model keeps depend on the dialog handling supplied at construction.
        followingCallbacks = factory.create(dialogCallbacks);
    }
}
