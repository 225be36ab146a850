/*
 * Adds Hilt injection to WebArticleFragment, whose base is BaseArticleFragment with
 * WebArticleFragmentState as its state type. Each onAttach overload wraps the host context in a
 * cached wrapper and then calls inject. inject runs once and fills the fields of
 * WebArticleFragment and its parent classes. Most values come from singleton providers reached
 * through the parent of the fragment component; the disc binder comes from the fragment component
 * itself, which a lazily created FragmentComponentManager holds. getContext, layout inflation and
 * the default view model factory go through the wrapper or through Hilt helpers.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_WebArticleFragment extends BaseArticleFragment<WebArticleFragmentState> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and then reused for the life of the instance.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager built under the lock is seen fully constructed by threads that
     * read it without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is built; before that it is false, so getContext returns null
     * for a fragment that has never been attached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_WebArticleFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Repeated attaches leave the first wrapper and flag untouched.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
			Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: only the first callers contend for the lock, and the inner check
     * ensures a single manager is created.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * While detached this returns null unless the fix flag was set; otherwise it returns the
     * wrapper, never the bare host context.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * The flag is set first, so another attach or a nested call returns without touching any
     * provider. The casts require a WebArticleFragment and the application's fragment component
     * implementation, or they throw ClassCastException.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
			Object obj = generatedComponent();
			WebArticleFragment fragment = (WebArticleFragment) this;
			DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) obj;
			DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = component.singletonCImpl;
			fragment.visualElements = (VisualElements)singletonComponent.visualElementsProvider.get();
			fragment.viewVisualElements = (ViewVisualElements)singletonComponent.viewVisualElementsProvider.get();
			// This is the only value taken from the fragment component; every other value below is
			// read from a singleton provider.
			fragment.discBinder = component.discBinder();
			((NSFragment) fragment).daynightUtil = (DaynightUtil)singletonComponent.daynightUtilProvider.get();
			fragment.pauseTimeRecorder = (PauseTimeRecorder)singletonComponent.pauseTimeRecorderProvider.get();
			fragment.appMetadata = (AppMetadata)singletonComponent.getAppMetadataProvider.get();
			SystemHealthUtilImpl impl = (SystemHealthUtilImpl)singletonComponent.getSystemHealthUtilProvider.get();
			fragment.clientStreamz = (ClientStreamz)singletonComponent.clientStreamzProvider.get();
			fragment.impairmentMitigationHelper = (ImpairmentMitigationHelper)singletonComponent.defaultImpairmentMitigationHelperProvider.get();
			fragment.actionMessageFillerUtil = (ActionMessageFillerUtil)singletonComponent.actionMessageFillerUtilProvider.get();
			fragment.nSConnectivityManager = (NSConnectivityManager)singletonComponent.nSConnectivityManagerProvider.get();
			fragment.refreshUtil = (RefreshUtil)singletonComponent.refreshUtilProvider.get();
			fragment.preferences = (Preferences)singletonComponent.preferencesImplProvider.get();
			fragment.daynightUtil = (DaynightUtil)singletonComponent.daynightUtilProvider.get();
			fragment.serverUris = (ServerUris)singletonComponent.getServerUrisProvider.get();
			fragment.loadLatencyTracker = (LoadLatencyTracker)singletonComponent.loadLatencyTrackerProvider.get();
			// This field receives the application context from the singleton component, which is
			// not the fragment-bound wrapper that getContext returns.
			fragment.context = (Context)singletonComponent.getApplicationContextProvider.get();
			A2Elements elements = (A2Elements)singletonComponent.getA2ElementsProvider.get();
			fragment.a2ContextFactory = (A2ContextFactory)singletonComponent.a2ContextFactoryImplProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A leftover wrapper must belong to the same activity, so moving the fragment to a new
        // activity fails here.
        Preconditions.checkState(componentContext == null
				|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this inflater together with the fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * super.onAttach(context) can itself call the Activity overload; when it does, the wrapper and
     * the injected flag are already set and the calls below do nothing.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
