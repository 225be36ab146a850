/*
 * Dagger factory that builds a new InterestPickerViewModelImpl on each get() call. It takes the
 * following-callbacks factory and the dialog callbacks from its two providers and passes both into
 * the view model's constructor.
 */
package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl;

import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class InterestPickerViewModelImpl_Factory implements Factory {
    private final Provider followingCallbacksFactoryProvider;
    private final Provider dialogCallbacksProvider;

    public InterestPickerViewModelImpl_Factory(Provider followingCallbacksFactoryProvider,
            Provider dialogCallbacksProvider) {
        this.followingCallbacksFactoryProvider = followingCallbacksFactoryProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to be an InstanceFactory that wraps a
        // DefaultFollowingCallbacksFactory_Impl, and it reads the wrapped instance directly; any
        // other provider type throws ClassCastException here.
        DefaultFollowingCallbacksFactory_Impl factory =
                (DefaultFollowingCallbacksFactory_Impl) ((InstanceFactory)
                        this.followingCallbacksFactoryProvider).instance;
        // The dialog provider must itself be a DialogCallbacksImpl_Factory; its get() supplies the
        // callbacks for the view model being built.
        DialogCallbacksImpl_Factory dialogFactory =
                (DialogCallbacksImpl_Factory) this.dialogCallbacksProvider;
        DialogCallbacksImpl callbacks = dialogFactory.get();
        return new InterestPickerViewModelImpl(factory, callbacks);
    }
}
