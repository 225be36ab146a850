/*
 * Attaches dependency injection and a wrapped context to the native store fragment. The first call
 * to either onAttach overload creates the wrapped context from the superclass's componentContext
 * and then runs inject. inject fills two fields on the NativeStoreFragment subclass,
 * visualElements and actionMessageFillerUtil, from providers reached through the fragment
 * component. Attaches after the first create nothing new, and the Activity overload also checks
 * that the activity has not changed.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_NativeStoreFragment extends NativeStoreFragmentBase {
    /**
     * Private here, so it hides the superclass field of the same name rather than replacing it;
     * null until the first attach, which is also what getContext returns before then.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;

    public Sting_NativeStoreFragment() {}

  // Wraps the base context once and injects the fragment's dependencies.
  private final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
      inject();
    }
  }
    @Override
    protected final void inject() {
        // The flag is set before the providers are read, so even a failure partway through is not
        // retried by a second call.
        if (!injected) {
            injected = true;
            Object unsafeCasted = generatedComponent();
            ((NativeStoreFragment) this).visualElements = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) unsafeCasted).this$2.this$1.this$0.visualElementsProvider.get();
            ((NativeStoreFragment) this).actionMessageFillerUtil = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) unsafeCasted).this$2.this$1.this$0.actionMessageFillerUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the existing wrapper belongs to this same
        // activity; an attach under a different activity fails here.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The superclass's inflater is handed to FragmentComponentManager, and a new
        // LayoutInflater is built over the context it returns, so inflation uses that context
        // instead of the plain one.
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
