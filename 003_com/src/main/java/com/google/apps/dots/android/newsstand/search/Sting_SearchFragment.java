/*
 * Attaches dependency injection and a wrapped context to the search fragment. The first onAttach
 * call, through either overload, wraps the superclass's componentContext and calls inject, which
 * stores a visual-elements instance into the SearchFragment subclass. getContext returns that
 * wrapper, and onGetLayoutInflater builds its inflater from a wrapper as well. Later attaches
 * change nothing, and an attach under a different activity fails the state check.
 */
package com.google.apps.dots.android.newsstand.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_SearchFragment extends SearchFragmentBase {
    /**
     * Public, and it hides the superclass field of the same name that the wrapping reads through
     * super; null until the first attach.
     */
    public ContextWrapper componentContext;
    private boolean injected = false;

  // Wraps the base context once and injects the fragment's dependencies.
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
      inject();
    }
  }
    public Sting_SearchFragment(SearchFragmentState startState, String name, int instanceId) {
        super(startState, name, instanceId);
    }

    @Override
    protected final void inject() {
        if (!injected) {
            injected = true;
            // The cast assumes this instance is a SearchFragment; any other concrete subclass
            // fails here at runtime.
            Object unsafeCasted = generatedComponent();
            ((SearchFragment) this).visualElements = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) unsafeCasted).this$2.this$1.this$0.visualElementsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // With no wrapper yet, the check passes; with one, it must trace back to this same
        // activity instance or the check fails.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Hands the superclass's inflater to FragmentComponentManager and builds a LayoutInflater
        // over the context that comes back.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(savedInstanceState)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

}
