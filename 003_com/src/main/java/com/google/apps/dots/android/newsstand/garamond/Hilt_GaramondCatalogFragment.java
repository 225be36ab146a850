/*
 * Connects a catalog fragment to Hilt's fragment component so its fields are filled before its own
 * code runs. Either onAttach overload first builds a wrapped component context, then calls
 * inject(), which takes the component from generatedComponent() and copies singleton-scoped and
 * fragment-scoped objects into fields of the GaramondCatalogFragment subclass. The component
 * manager is created lazily and only once, under a lock. getContext and onGetLayoutInflater return
 * wrappers tied to this fragment, so lookups made from its context or inflated views go through
 * the same component.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.edition.HelpFeedbackMenuHelper;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
abstract class Hilt_GaramondCatalogFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context; null until the first attach or non-null getContext call
     * builds it, then reused.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that skip
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, from the host context, when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the fragment has lost its host context.
     */
    private boolean disableGetContextFix;
    /**
     * Set on the first inject() so fields are assigned at most once per instance, even if both
     * onAttach overloads run.
     */
    private boolean injected = false;

    public Hilt_GaramondCatalogFragment(S savedState, String stateKey, int layoutResId) {
        super(savedState, stateKey, layoutResId);
    }

    /**
     * Both fields are set together on the first call only; later calls keep the first wrapper.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        // Example: after detach super.getContext() is null, so this returns null unless the flag
        // is true, in which case the earlier wrapper is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested by this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object component = generatedComponent();
        // The cast succeeds only when this instance is a GaramondCatalogFragment; any other
        // subclass fails with a ClassCastException here.
        GaramondCatalogFragment garamondCatalogFragment = (GaramondCatalogFragment) this;
        DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = fragmentComponent.singletonCImpl;
        garamondCatalogFragment.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
        garamondCatalogFragment.viewVisualElements = (ViewVisualElements) singletonComponent.viewVisualElementsProvider.get();
        // discBinder comes from the fragment component; every other field here comes from the
        // singleton component.
        garamondCatalogFragment.discBinder = fragmentComponent.discBinder();
        garamondCatalogFragment.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
        garamondCatalogFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonComponent.pauseTimeRecorderProvider.get();
        garamondCatalogFragment.appMetadata = (AppMetadata) singletonComponent.getAppMetadataProvider.get();
        // Resolved from the provider without being stored.
        singletonComponent.getSystemHealthUtilProvider.get();
        garamondCatalogFragment.menuController = (HelpFeedbackMenuHelper) singletonComponent.helpFeedbackMenuHelperProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes; on a later attach the
        // activity behind the existing wrapper must be the new activity, or the check fails with
        // this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around it so views inflated for this fragment see a
        // context linked to this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here; the wrapper is built before inject() so the component is
        // reached through a ready context.
        initializeComponentContext();
        inject();
    }
}
