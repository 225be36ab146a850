/*
 * Wires dependency injection into an activity-history fragment. On the first attach it wraps the
 * fragment's context in a Hilt fragment context and injects visualElements from the generated
 * component, once only. getContext returns that wrapper, so it is null before the first attach.
 * The Activity form of onAttach also checks that any later attach uses the same activity as the
 * existing wrapper. The layout inflater is built from a wrapped context as well.
 */
package com.google.apps.dots.android.newsstand.social;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_ActivityHistoryFragment extends ActivityHistoryFragmentBase {
    private ContextWrapper componentContext;
    private boolean injected;

    public Sting_ActivityHistoryFragment(ActivityHistoryFragmentState state, String widgetContentId,
                int widgetType) {
        super(state, widgetContentId, widgetType);
        injected = false;
    }

    @Override
    public final Context getContext() {
        return componentContext;
    }

    private final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first attach creates the wrapper and injects; later attaches keep the same
            // wrapper and skip both steps.
            componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
            inject();
        }
    }

    @Override
    protected final void inject() {
        // The flag stops repeated calls from fetching visualElements from the component again.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ((ActivityHistoryFragment) this).visualElements = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) component).this$2.this$1.this$0.visualElementsProvider
                    .get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        String message = "onAttach called multiple times with different Context! Sting Fragments should not be retained.";
        boolean sameActivity = false;
        // A null wrapper means this is the first attach, which is always accepted; otherwise the
        // wrapper's activity must be the one being attached, or checkState fails with the message.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, message);
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(bundle)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

}
