/*
 * Attaches dependency injection and a wrapped context to the saved-items fragment. Either onAttach
 * overload runs initializeComponentContext; the first one wraps the superclass's componentContext
 * and calls inject, which stores a visual-elements instance into the SavedFragment subclass.
 * Repeated attaches keep the existing wrapper, and the Activity overload fails if the activity
 * differs from the one the wrapper came from.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_SavedFragment extends SavedFragmentBase {
    /**
     * Private and distinct from the superclass field read through super; null before the first
     * attach.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;

  // Wraps the base context once and injects the fragment's dependencies.
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
      inject();
    }
  }
    public Sting_SavedFragment(SavedFragmentState startState, String name, int instanceId) {
        super(startState, name, instanceId);
    }

    @Override
    protected final void inject() {
        // Only the first call reaches the provider; the cast of this to SavedFragment fails for
        // any other concrete class.
        if (!injected) {
            injected = true;
            Object unsafeCasted = generatedComponent();
            ((SavedFragment) this).visualElements = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) unsafeCasted).this$2.this$1.this$0.visualElementsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only if the existing wrapper resolves to the same activity
        // instance.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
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
        // Returns the wrapped context rather than the superclass's, which is null until the first
        // onAttach.
        return this.componentContext;
    }

}
