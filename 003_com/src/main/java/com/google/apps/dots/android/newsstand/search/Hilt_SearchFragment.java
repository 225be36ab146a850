/*
 * Base class of SearchFragment that gives it a context wrapper tied to the fragment and injects
 * its fields once the fragment is attached. Both onAttach overloads build the wrapper and then
 * call inject(), whose injected flag limits injection to one run. getContext hands out that
 * wrapper. onGetLayoutInflater clones the inflater into a new wrapper so that inflated views can
 * reach the fragment. The FragmentComponentManager is created lazily under a lock and supplies the
 * component that inject() reads.
 */
package com.google.apps.dots.android.newsstand.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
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
import unnamed.EventBus;

abstract class Hilt_SearchFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and never reset, so later calls keep returning the
     * first wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context the first time the wrapper is built; while it is false,
     * getContext returns null whenever the fragment has no base context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SearchFragment(S state, String name, int i) {
        super(state, name, i);
    }

    private final void initializeComponentContext() {
        // Only the first call builds anything; super.getContext() supplies both the wrapper's base
        // and the value for the fix flag.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so concurrent callers create only one manager.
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
        // Trace: before the first attach, super.getContext() is null and disableGetContextFix is
        // still false, so null is returned. After a detach with the fix disabled, the early return
        // is skipped and the wrapper built at the earlier attach is handed back.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Assumes this object is a SearchFragment; any other subclass fails here with
            // ClassCastException.
            SearchFragment fragment = (SearchFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            fragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            fragment.discBinder = fragmentCImpl.discBinder();
            fragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            fragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            fragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
            fragment.actionMessageFillerUtil = (ActionMessageFillerUtil) singletonCImpl.actionMessageFillerUtilProvider.get();
            fragment.connectivityManager = (NSConnectivityManager) singletonCImpl.nSConnectivityManagerProvider.get();
            fragment.appContext = singletonCImpl.applicationContextModule.applicationContext;
            // The event bus comes from NSInject rather than from the fragment component.
            fragment.eventBus = NSInject.get(EventBus.class);
            ImpairmentMitigationHelper impairmentMitigationHelper = (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper from an earlier attach must belong to the activity being attached now.
        // Attaching to a different activity, as when the fragment outlives its first activity,
        // makes checkState throw with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context wrapper links this fragment to every view inflated from
        // it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
