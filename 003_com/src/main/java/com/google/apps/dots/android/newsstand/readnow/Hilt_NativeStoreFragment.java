/*
 * Sets up Hilt injection for the native store fragment, with a smaller set of fields than the home
 * fragment. Attaching through either onAttach overload creates a fragment-bound context wrapper
 * and then runs inject once. inject takes logging, theme, metadata and action-message objects from
 * the singleton component and a disc binder from the fragment component. The lazily created
 * component manager is the state behind generatedComponent. getContext, onGetLayoutInflater and
 * the view model factory return versions tied to this fragment.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Extends NativeStoreFragmentBase and exposes its component manager so this fragment's component
 * can be found from the fragment.
 */
abstract class Hilt_NativeStoreFragment extends NativeStoreFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext call, and never replaced once set.
     * onAttach(Activity) compares its activity against any new host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * False until the wrapper is created. After that it holds the host context's setting for
     * whether getContext keeps returning the wrapper with no host.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject so a second onAttach call does not overwrite the fields.
     */
    private boolean injected = false;

    public Hilt_NativeStoreFragment() {
    }

    /**
     * The cast means only NativeStoreFragment can extend this without failing here.
     * Singleton-scoped values come through providers on the parent component, and discBinder comes
     * from the fragment component.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            NativeStoreFragment nativeStoreFragment = (NativeStoreFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            nativeStoreFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            nativeStoreFragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            nativeStoreFragment.discBinder = fragmentCImpl.discBinder();
            nativeStoreFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            nativeStoreFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            nativeStoreFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            singletonCImpl.getSystemHealthUtilProvider.get();
            nativeStoreFragment.actionMessageFillerUtil = (ActionMessageFillerUtil) singletonCImpl.actionMessageFillerUtilProvider.get();
        }
    }

    /**
     * Reads the host context twice, once to wrap it and once for the fix flag. The null check
     * makes repeat calls keep the first wrapper.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null. The inner recheck stops two
        // racing threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Building the component needs an attached host, so inject is only reached after
        // super.onAttach.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the fix is disabled. In that case the wrapper from the
        // earlier attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Falls back to the fragment's ordinary factory for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The host must be attached before the wrapper and component are built, which is why
        // super.onAttach comes first.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater get a context bound to this fragment, which lets them
        // reach its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach to another activity fails here, because the wrapper and injected fields
        // from the first attach are kept. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When both onAttach overloads run for one attach, these two calls do nothing the second
        // time.
        initializeComponentContext();
        inject();
    }
}
