/*
 * Handles Hilt dependency injection for WebPartFragment. When the fragment is attached, the
 * fragment context is wrapped in a component context, and fields are injected from the singleton
 * component. The component manager is created lazily and only once. getContext, the layout
 * inflater and the default view-model factory all go through this component context. The expected
 * order is onAttach, then initializeComponentContext, then inject, and both onAttach overloads
 * follow it.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_WebPartFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager {
    /**
     * Guards the first creation of componentManager so concurrent callers share one instance.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * When false, getContext returns null whenever the framework context is null, instead of
     * handing back the cached wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Set on the first inject call, so that later attaches do not inject again.
     */
    private boolean injected = false;

    public Hilt_WebPartFragment(S state, String fragmentId, int layoutId) {
        super(state, fragmentId, layoutId);
    }

    private final void initializeComponentContext() {

        // The wrapper is built once and reused on later attaches; the onAttach(Activity) check
        // enforces that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the framework context is null, so null is returned
        // unless the fix is disabled.
        if ((super.getContext() == null) && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so that Hilt can supply view models created
        // through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Builds the component on first use if no earlier call did.
            Object generatedComponent = generatedComponent();

            WebPartFragment webPartFragment = (WebPartFragment) this;
            // Assumes the generated component is the fragment component implementation; any other
            // type fails the cast.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl componentImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent;

            VisualElements visualElements = (VisualElements) componentImpl.singletonCImpl.visualElementsProvider.get();
            // Only viewVisualElements, pauseTimeRecorder and appMetadata are written onto the
            // fragment; the other provider results stay local.
            webPartFragment.viewVisualElements = (ViewVisualElements) componentImpl.singletonCImpl.viewVisualElementsProvider.get();

            webPartFragment.pauseTimeRecorder = (PauseTimeRecorder) componentImpl.singletonCImpl.pauseTimeRecorderProvider.get();
            webPartFragment.appMetadata = (AppMetadata) componentImpl.singletonCImpl.getAppMetadataProvider.get();

            SystemHealthUtilImpl systemHealthUtilImpl = (SystemHealthUtilImpl) componentImpl.singletonCImpl.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeated attach, the cached wrapper must resolve to the same activity; a fragment
        // retained across activity recreation fails here with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a wrapped context, so views inflated by this fragment see the
        // component context rather than the plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
