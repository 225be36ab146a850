/*
 * Supplies FavoritesDetailFragment with a Hilt component, a component-aware context and its
 * injected fields. The first attach creates a context wrapper around the host context and then
 * runs inject(), which fetches the fragment's fields from the lazily built component. getContext()
 * and onGetLayoutInflater() both hand out wrappers tied to this fragment, so anything built from
 * them can reach the same component. The component manager, the context wrapper and the injected
 * flag are each set up once and then reused for the life of the instance.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_FavoritesDetailFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager {
    /**
     * Read from the host context when the wrapper is created; it decides whether getContext()
     * still returns the old wrapper after detach.
     */
    private boolean disableGetContextFix;
    /**
     * Null until the first attach, and kept after that; onAttach(Activity) compares its activity
     * with the new host.
     */
    private ContextWrapper componentContext;
    /**
     * Lock object for the double-checked creation of componentManager below.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject() so that the two onAttach overloads, or a repeated attach, inject only once.
     */
    private boolean injected = false;

    public Hilt_FavoritesDetailFragment(S reference, String clusterKey, int placeIndex) {
        super(reference, clusterKey, placeIndex);
    }

    /**
     * Builds the wrapper only on the first call, so later attaches keep the wrapper made for the
     * first host.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper((super.getContext()), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled((super.getContext()));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each building one.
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
        // After detach super.getContext() is null and this returns null by default; if the fix
        // flag is disabled, the wrapper made earlier is returned instead.
        if ((super.getContext()) == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models made through it are built by Hilt for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast to FavoritesDetailFragment requires this class to be used only as that subclass's
     * base.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl generatedComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            FavoritesDetailFragment favoritesDetailFragment = (FavoritesDetailFragment)this;
            VisualElements visualElements = (VisualElements) generatedComponent.singletonCImpl.visualElementsProvider.get();
            favoritesDetailFragment.viewVisualElements = (ViewVisualElements) generatedComponent.singletonCImpl.viewVisualElementsProvider.get();
            favoritesDetailFragment.pauseTimeRecorder = (PauseTimeRecorder) generatedComponent.singletonCImpl.pauseTimeRecorderProvider.get();
            favoritesDetailFragment.appMetadata = (AppMetadata) generatedComponent.singletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) generatedComponent.singletonCImpl.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity, meaning this same fragment
        // instance was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated for this
        // fragment resolve to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Calls the same two setup steps as onAttach(Activity); the injected flag makes the second
        // call do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
