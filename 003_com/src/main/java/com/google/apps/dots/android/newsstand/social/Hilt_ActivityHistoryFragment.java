/*
 * Sets up Hilt injection for ActivityHistoryFragment. A FragmentComponentManager is made lazily
 * and at most once, and the fragment's host context is wrapped once in a FragmentContextWrapper.
 * Both onAttach overloads first build that wrapper and then inject the fragment's fields from the
 * generated component. The injected flag keeps injection to one run, and componentContext is
 * shared by getContext, onAttach and the wrapper setup. Layout inflaters are cloned onto a
 * fragment-bound context wrapper.
 */
package com.google.apps.dots.android.newsstand.social;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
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

abstract class Hilt_ActivityHistoryFragment extends ActivityHistoryFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initializeComponentContext call. After that the same wrapper is kept
     * for the fragment's life.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is first built. It decides whether getContext may return null
     * while the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so a second onAttach call, or both overloads running,
     * injects only once.
     */
    private boolean injected = false;

    public Hilt_ActivityHistoryFragment(ActivityHistoryFragmentState activityHistoryFragmentState, String stateKey, int layoutResId) {
        super(activityHistoryFragmentState, stateKey, layoutResId);
    }

    /**
     * Only the first call does work. Later calls keep the first wrapper even if the host context
     * has changed, which is why onAttach(Activity) checks that the activity is the same.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock on every call after the first. The second check inside
        // the lock stops two threads from each making a manager.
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
        // With the fix on and no host context, null is returned instead of a wrapper. With the fix
        // off, the code falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so ViewModels can be built with
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            ActivityHistoryFragment activityHistoryFragment = (ActivityHistoryFragment) this;
            // The cast assumes the fragment component is this generated FragmentCImpl. The
            // singleton component is reached through it.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl;
            activityHistoryFragment.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.visualElementsProvider.get();
            activityHistoryFragment.viewVisualElements = (ViewVisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.viewVisualElementsProvider.get();
            // discBinder comes from the fragment-scoped component. The other fields come from
            // singleton providers.
            activityHistoryFragment.discBinder = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.discBinder();
            activityHistoryFragment.daynightUtil = (DaynightUtil) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.daynightUtilProvider.get();
            activityHistoryFragment.pauseTimeRecorder = (PauseTimeRecorder) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.pauseTimeRecorderProvider.get();
            activityHistoryFragment.appMetadata = (AppMetadata) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtilImpl = (SystemHealthUtilImpl) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This is true on a first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one being attached. For example, a retained fragment reattached to a new
        // activity fails the check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get a context tied to this fragment, so they can reach
        // its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The same init-then-inject order as the Activity overload, minus the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
