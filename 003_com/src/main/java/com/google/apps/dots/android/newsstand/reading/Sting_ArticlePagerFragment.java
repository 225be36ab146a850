/*
 * Wraps ArticlePagerFragment's context in a Hilt component context and injects its visual elements
 * field when the fragment first attaches. Each onAttach overload ends in
 * initializeComponentContext, which builds the wrapper only once, from the superclass's
 * componentContext, and then calls inject. A flag stops inject from repeating. getContext returns
 * the wrapper, so it is null until attach.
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

abstract class Sting_ArticlePagerFragment extends ArticlePagerFragmentBase {
    /**
     * Null before the first attach; once built it is reused for every later attach.
     */
    private ContextWrapper componentContext;
    private  boolean injected = false;

    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
            // inject runs right after the wrapper exists, and only on the call that created it.
            inject();
        }
    }

    @Override
    protected final void inject() {
        if (!injected) {
            injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) generatedComponent();
            ArticlePagerFragment articlePagerFragment = (ArticlePagerFragment) this;
            // Only the visual elements field is filled for the pager fragment.
            articlePagerFragment.visualElements = fragmentCImpl.this$2.this$1.this$0.visualElementsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because the wrapper is still null. A later attach passes only for
        // the same activity, since the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a wrapper from the superclass inflater and returns an inflater for it, so views
        // inflated here use the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(bundle)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final Context getContext() {
        // Returns the component wrapper rather than the raw host context, or null before attach.
        return this.componentContext;
    }

    /**
     * All three arguments go unchanged to ArticlePagerFragmentBase; nothing is injected until the
     * fragment attaches.
     */
    public Sting_ArticlePagerFragment(ArticlePagerFragmentState articlePagerFragmentState, String str, int i) {
        super(articlePagerFragmentState, str, i);
    }
}
