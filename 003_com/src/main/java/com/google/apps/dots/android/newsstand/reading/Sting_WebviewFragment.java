/*
 * Wraps a webview fragment's context with a Dagger fragment-component context and injects its
 * visual-elements and client-streamz fields on first attach. Both onAttach overloads call
 * initializeComponentContext, which creates the wrapper once and then runs inject. getContext
 * exposes that wrapper, and onGetLayoutInflater wraps the superclass inflater so inflated views
 * get a wrapped context. The Activity overload first checks that a repeated attach targets the
 * same activity.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

class Sting_WebviewFragment extends NSFragment {
    /**
     * Null until first attach; once set it is never cleared, so it also records which activity the
     * fragment first joined.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;

    public Sting_WebviewFragment() {
    }

    private final void initializeComponentContext() {
        // The null test limits wrapper creation and injection to the first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
            inject();
        }
    }

    @Override
    protected final void inject() {
        // The flag keeps the providers from being queried more than once per instance.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            WebviewFragment fragment = (WebviewFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) component;
            fragment.visualElements = fragmentComponent.this$2.this$1.this$0.visualElementsProvider.get();
            fragment.clientStreamz = fragmentComponent.this$2.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the fragment had already been attached and the new activity differs from the
        // one behind the existing wrapper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(savedInstanceState)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final Context getContext() {
        // Null until onAttach has run, since only initializeComponentContext assigns the field.
        return this.componentContext;
    }
}
