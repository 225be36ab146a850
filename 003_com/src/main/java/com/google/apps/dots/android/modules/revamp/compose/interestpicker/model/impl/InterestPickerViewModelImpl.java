package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl;

import androidx.lifecycle.ViewModel;

import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.InterestPickerState;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlinx.coroutines.flow.StateFlowKt;

public final class InterestPickerViewModelImpl extends ViewModel {
    /**
     * Both arguments come from InterestPickerViewModelImpl_Factory. The dialog callbacks are
     * passed on to factory.create.
     */
    public InterestPickerViewModelImpl(DefaultFollowingCallbacksFactory_Impl factory, DialogCallbacks dialogCallbacks) {
        StateFlowKt.MutableStateFlow(new InterestPickerState(null));
        factory.create(dialogCallbacks);
    }
}
