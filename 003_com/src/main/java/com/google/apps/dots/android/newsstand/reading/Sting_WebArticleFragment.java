/*
 * Wraps a web article fragment's context with a Dagger fragment-component context and injects its
 * dependencies the first time it attaches. Both onAttach overloads lead into
 * initializeComponentContext, which builds the wrapper once and then calls inject. getContext
 * returns that wrapper, and onGetLayoutInflater returns an inflater built on a wrapped context.
 * The Activity overload also checks that a later attach targets the same activity as the first.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Sting_WebArticleFragment extends WebArticleFragmentBase {
    /**
     * Null until the first attach and kept afterwards, which lets a later attach be compared
     * against the first activity.
     */
    public ContextWrapper componentContext;
    private boolean injected = false;

    private final void initializeComponentContext() {
        // Only the first attach builds the wrapper and injects; later attaches reuse the existing
        // wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
            inject();
        }
    }

    @Override
    protected final void inject() {
        // Guards against injecting twice if inject is reached again.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            WebArticleFragment fragment = (WebArticleFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) component;
            fragment.visualElements = fragmentComponent.this$2.this$1.this$0.visualElementsProvider.get();
            fragment.clientStreamz = fragmentComponent.this$2.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment was attached before and the wrapper's activity differs from the
        // new one, for example a kept fragment moved to a recreated activity.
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
        // Returns null before the first attach, because componentContext is only set there.
        return this.componentContext;
    }
}
