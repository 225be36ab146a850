/*
 * Base fragment that wires Dagger Hilt into ManageLibraryGroupFragmentV2. On attach it wraps the
 * host context in a fragment-aware wrapper, then injects fields once from the fragment component.
 * getContext and onGetLayoutInflater hand out such wrappers, so lookups through the fragment's
 * context or its inflated views see the fragment. The component manager is created lazily under a
 * lock and shared by generatedComponent and injection.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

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
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ManageLibraryGroupFragmentV2<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null whenever the underlying fragment has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Set by the first inject() call. Both onAttach overloads call inject(), and this flag makes
     * sure fields are assigned only once.
     */
    private boolean injected = false;

    public Hilt_ManageLibraryGroupFragmentV2(S fragmentState, String screenName, int layoutId) {
        super(fragmentState, screenName, layoutId);
    }

    private final void initializeComponentContext() {
        // The wrapper is built once per fragment instance and reused on later attaches, which is
        // why onAttach(Activity) checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so callers get
        // null instead of a wrapper around nothing. With the fix disabled, the wrapper is built
        // and returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into Hilt's fragment factory, which view-model lookups on
        // this fragment then use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast assumes the fragment-level component implementation. Every field below is
            // read either from that component or from its singletonCImpl.
            Object generatedComponent = generatedComponent();
            ManageLibraryGroupFragmentV2 manageLibraryGroupFragmentV2 = (ManageLibraryGroupFragmentV2) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent;
            manageLibraryGroupFragmentV2.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.visualElementsProvider.get();
            manageLibraryGroupFragmentV2.viewVisualElements = (ViewVisualElements) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.viewVisualElementsProvider.get();
            // discBinder is built by the fragment component itself, unlike the neighbouring
            // fields, which come from application-wide providers.
            manageLibraryGroupFragmentV2.discBinder = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.discBinder();
            manageLibraryGroupFragmentV2.daynightUtil = (DaynightUtil) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.daynightUtilProvider.get();
            manageLibraryGroupFragmentV2.pauseTimeRecorder = (PauseTimeRecorder) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.pauseTimeRecorderProvider.get();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl;
            manageLibraryGroupFragmentV2.appMetadata = (AppMetadata) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtilImpl = (SystemHealthUtilImpl) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when the same fragment instance is attached elsewhere. The first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Building the wrapper before inject() means getContext returns it from this point on,
        // including while injection runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment context wrapper gives views inflated by this
        // fragment a context tied to the fragment, not only to the activity.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload but without the reattach check. The injected flag
        // keeps the two overloads from injecting twice if both are called.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
