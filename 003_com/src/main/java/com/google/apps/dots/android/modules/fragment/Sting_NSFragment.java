/*
 * Attaches a Hilt fragment component to NSFragment and injects its visualElements field. On
 * attach, the host context is wrapped once by FragmentComponentManager and inject() runs right
 * after. getContext() then hands out that wrapper, and layout inflaters are rebuilt over a wrapped
 * context. generatedComponent() creates the component manager lazily under a lock, and the
 * view-model factory is fetched through an entry point on that component.
 */
package com.google.apps.dots.android.modules.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider$Factory;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.libraries.stitch.lifecycle.support.ObservableFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class Sting_NSFragment extends ObservableFragment implements GeneratedComponentManager {
    /**
     * Null until the first onAttach. Because getContext() returns this field, getContext() also
     * returns null before attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked null test in generatedComponent() sees a fully built manager
     * from any thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's getContext() returns
            // componentContext, which is still null here.
            this.componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.getContext());
            // The null guard above means injection happens once per fragment instance, even though
            // both onAttach overloads call this method.
            inject();
        }
    }

    public Sting_NSFragment() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock, so two threads that both pass the first test
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        DefaultViewModelFactories$FragmentEntryPoint defaultViewModelFactories$FragmentEntryPoint = EntryPoints.get(this, DefaultViewModelFactories$FragmentEntryPoint.class);
        DefaultViewModelFactories$InternalFactoryFactory hiltInternalFactoryFactory = defaultViewModelFactories$FragmentEntryPoint.getHiltInternalFactoryFactory();
        // getArguments() serves as the default arguments, and defaultFragmentFactory as the
        // fallback factory.
        return hiltInternalFactoryFactory.getHiltViewModelFactory(this, getArguments(), hiltInternalFactoryFactory.defaultFragmentFactory);
    }

    protected void inject() {
        ((NSFragment) this).visualElements = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) generatedComponent()).activityCImpl.activityRetainedCImpl.singletonCImpl.visualElementsProvider.get();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, the existing wrapper's activity must be the same activity. Otherwise
        // checkState fails with the message, because the wrapper and the injected field still
        // belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedFragmentState) {
        // Rebuilding the inflater over the returned context means views inflated for this fragment
        // see a wrapped context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(savedFragmentState)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }
}
