/*
 * Sets up dependency injection through Hilt for the home fragment and gives it a context tied to
 * the fragment. When the fragment attaches, either onAttach overload first creates a context
 * wrapper bound to this fragment. It then calls inject, which pulls shared objects from the
 * singleton component and builds the per-fragment helpers into HomeFragment fields. The lazily
 * built component manager is the shared state that generatedComponent, and so inject, depends on.
 * getContext, onGetLayoutInflater and the view model factory all return wrapped versions, so code
 * reached from the fragment can find its component.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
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

import unnamed.HomeAudioBriefingHelper;
import unnamed.HomeComposeStateProvider;
import unnamed.HomeSyncPromptController;

/**
 * S is a Parcelable handed straight to NSPrimaryFragment. Implementing
 * GeneratedComponentManagerHolder exposes componentManager, through which this fragment's
 * component is looked up.
 */
abstract class Hilt_HomeFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once on the first attach or getContext call and
     * never replaced. It stays null until then, which lets onAttach(Activity) tell a first attach
     * from a repeat.
     */
    private ContextWrapper componentContext;
    /**
     * Built lazily in componentManager with double-checked locking. It is volatile so a thread
     * that sees it non-null also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is created and is then read from the host context. While it is
     * false, getContext returns null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the fields are set only once, even when both onAttach overloads call it.
     */
    private boolean injected = false;

    public Hilt_HomeFragment(S s, String str, int i) {
        super(s, str, i);
    }

    /**
     * Casting this to HomeFragment means any subclass other than HomeFragment would fail here.
     * Singleton-scoped values are read through the providers of the parent singletonCImpl.
     * ContentEditionPickerActionCardManager, NavButtonBarHelper and the three home helpers are
     * built fresh on each run, and the injected flag limits that to one run per fragment instance.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            HomeFragment homeFragment = (HomeFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            ((NSFragment) homeFragment).visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            ((NSFragment) homeFragment).viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            // discBinder is taken from the fragment-level component itself rather than from its
            // singleton parent.
            homeFragment.discBinder = fragmentCImpl.discBinder();
            homeFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            homeFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            homeFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            singletonCImpl.getSystemHealthUtilProvider.get();
            homeFragment.experimentalFeatureUtils = (ExperimentalFeatureUtils) singletonCImpl.experimentalFeatureUtilsProvider.get();
            // The picker utility comes from the activity-level component, reached through the
            // fragment component.
            homeFragment.contentEditionPickerActionCardManager = new ContentEditionPickerActionCardManager(fragmentCImpl.activityCImpl.contentEditionPickerUtil());
            homeFragment.navButtonBarHelper = new NavButtonBarHelper((FollowingUtil) singletonCImpl.followingUtilImplProvider.get(), (DaynightUtil) singletonCImpl.daynightUtilProvider.get());
            homeFragment.interactionLogger = singletonCImpl.interactionLogger();
            homeFragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            homeFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            homeFragment.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
            homeFragment.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
            homeFragment.configUtil = (ConfigUtil) singletonCImpl.configUtilImplProvider.get();
            homeFragment.updateUtil = (UpdateUtil) singletonCImpl.updateUtilProvider.get();
            homeFragment.onboardingFlowHelper = (OnboardingFlowHelper) singletonCImpl.onboardingFlowHelperProvider.get();
            homeFragment.latencyMonitor = (LatencyMonitor) singletonCImpl.latencyMonitorImplProvider.get();
            homeFragment.stateProvider = new HomeComposeStateProvider();
            homeFragment.bottomSheetHelper = new HomeSyncPromptController();
            homeFragment.syncPromptHost = homeFragment;
            homeFragment.audioBriefingHelper = new HomeAudioBriefingHelper();
        }
    }

    /**
     * Once the wrapper exists this does nothing, so later calls keep the first host context even
     * after detach. The fix flag is read at the same moment, so it stays false until this first
     * succeeds.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking on the common path. The second check, inside the lock,
        // stops two threads that both saw null from creating two managers.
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
        // The manager builds the fragment component on first request and expects the fragment to
        // be attached to a host. That is why inject is reached only from onAttach.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null as a plain fragment would.
        // With the fix disabled, the wrapper made during an earlier attach is still returned after
        // detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's usual factory so view models Hilt provides come from the component,
        // with the usual factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so the host is in place before the wrapper reads its context
        // and inject builds the component.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fragment-bound context so views inflated from it can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment was attached before and its kept wrapper belongs to a different
        // activity, because the wrapper and injected fields from the first attach are never reset.
        // On a first attach the wrapper is null and the check passes.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
