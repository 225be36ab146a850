/*
 * Wraps the fragment's context in a Hilt component context and injects the visual elements field
 * the first time the fragment attaches. Both onAttach overloads end in initializeComponentContext,
 * which builds the wrapper only while componentContext is null and then calls inject. inject has
 * its own flag as a second guard against running twice. getContext returns the wrapper, so it
 * yields null until the first attach.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_FavoritesOverviewFragment extends FavoritesOverviewFragmentBase {
    /**
     * Null until the first attach. Nothing here resets it, so every later attach reuses the first
     * wrapper.
     */
    public ContextWrapper componentContext;
    private  boolean injected = false;

    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from the superclass's componentContext field. inject follows because the
            // component it reads needs this context in place.
            this.componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
            inject();
        }
    }

    @Override
    protected final void inject() {
        if (!injected) {
            injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) generatedComponent();
            FavoritesOverviewFragment favoritesOverviewFragment = (FavoritesOverviewFragment) this;
            favoritesOverviewFragment.visualElements = fragmentCImpl.this$2.this$1.this$0.visualElementsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was built for. A
        // different activity fails checkState because initializeComponentContext would keep the
        // old wrapper and fields.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a context wrapper from the superclass inflater and returns an inflater for it, so
        // views this fragment inflates use the wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(bundle)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper, not the host context; callers get null before onAttach.
        return this.componentContext;
    }

    public Sting_FavoritesOverviewFragment(FavoritesOverviewFragmentState favoritesOverviewFragmentState) {
        super(favoritesOverviewFragmentState);
    }
}
