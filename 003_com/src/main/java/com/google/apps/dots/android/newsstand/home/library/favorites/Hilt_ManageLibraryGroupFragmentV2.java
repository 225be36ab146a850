/*
 * Base fragment that injects ManageLibraryGroupFragmentV2 and gives it a context wrapper tied to
 * the Hilt fragment component. Both onAttach overloads first ensure the wrapper exists and then
 * call inject, which assigns fields once, guarded by a flag. getContext returns the wrapper, and
 * the layout inflater is cloned onto a wrapper, so views inflated for this fragment resolve
 * through the same component. The component manager is created lazily under a lock.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ManageLibraryGroupFragmentV2<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ManageLibraryGroupFragmentV2(S keyData, String keyString, int position) {
        super(keyData, keyString, position);
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only if the existing wrapper belongs to the same activity;
        // otherwise an IllegalStateException is thrown, because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are captured once, from the base context at first use, and
        // kept for the fragment's lifetime.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // While detached, the base context is null and this returns null, unless the fix is
        // disabled, in which case it falls through and returns the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-aware wrapper lets views inflated here obtain
        // their dependencies from this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        // onAttach can run more than once, and the flag keeps fields from being reassigned.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            ManageLibraryGroupFragmentV2 fragment = (ManageLibraryGroupFragmentV2) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            fragmentComponent.singletonCImpl.visualElementsProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) fragmentComponent.singletonCImpl.viewVisualElementsProvider.get();
            fragment.pauseTimeRecorder = (PauseTimeRecorder) fragmentComponent.singletonCImpl.pauseTimeRecorderProvider.get();
            fragment.appMetadata = (AppMetadata) fragmentComponent.singletonCImpl.getAppMetadataProvider.get();
            fragmentComponent.singletonCImpl.getSystemHealthUtilProvider.get();
        }
    }
}
