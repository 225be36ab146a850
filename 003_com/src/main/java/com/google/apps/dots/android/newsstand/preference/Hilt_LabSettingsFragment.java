/*
 * Supplies Hilt dependency injection for the lab settings fragment. On attach it wraps the host
 * context, creates the fragment component manager on first use, and copies bindings from the
 * singleton component into fields of LabSettingsFragment. Both onAttach overloads call
 * initializeComponentContext before inject. getContext, onGetLayoutInflater and the view-model
 * factory hand out the wrapped context or a Hilt-aware factory, so views and view models created
 * under this fragment reach the same component.
 */
package com.google.apps.dots.android.newsstand.preference;

import unnamed.FlagStore;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.CompileTimeExperiments;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.flags.FlagPreferencesBuilder;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to LabSettingsFragment, so an instance of any other subclass fails with
 * ClassCastException on its first attach.
 */
class Hilt_LabSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach, or on the first getContext call while a host context exists, and then
     * reused for the life of the instance.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured once, together with componentContext; when false, getContext reports null after
     * detach even though the wrapper still exists.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so the fields are filled at most once, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    public Hilt_LabSettingsFragment() {}

    /**
     * Runs its body only once, because both fields are set inside the null check; later host
     * contexts never replace the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
     */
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

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final Context getContext() {
        // After detach, super.getContext() is null; with the fix enabled the flag is false and
        // null is returned, otherwise the stale wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps the default factory so view models requested from this fragment can be built by Hilt.
     */
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            // Set before the lookups run, so a re-entrant call during injection returns at once.
            this.injected = true;
            Object component = generatedComponent();
            LabSettingsFragment labSettingsFragment = (LabSettingsFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component).singletonCImpl;
            labSettingsFragment.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
            labSettingsFragment.flagPreferencesBuilder = (FlagPreferencesBuilder) singletonCImpl.flagPreferencesBuilderProvider.get();
            labSettingsFragment.accountManagerDelegate = (AccountManagerDelegate) singletonCImpl.getAccountManagerDelegateProvider.get();
            labSettingsFragment.configUtil = (ConfigUtil) singletonCImpl.configUtilImplProvider.get();
            labSettingsFragment.dotsHeaderHelper = (DotsHeaderHelper) singletonCImpl.getDotsHeaderHelperProvider.get();
            labSettingsFragment.compileTimeExperiments = (CompileTimeExperiments) singletonCImpl.defaultCompileTimeExperimentsProvider.get();
            // Built from prefs, which is assigned earlier in this method; moving this line above
            // that assignment would pass the field's prior value.
            labSettingsFragment.flags = new FlagStore(labSettingsFragment.prefs);
            // The nested lambdas read prefs.getAccount() on each inner call, so they pick up
            // account changes made after injection.
            labSettingsFragment.labsAccountStore = () -> () -> labSettingsFragment.prefs.getAccount();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // First attach passes because no wrapper exists yet; a later attach to a different
        // activity makes checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper on each call gives inflated views a context that resolves back to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here; repeat calls skip work through the componentContext null check
        // and the injected flag.
        initializeComponentContext();
        inject();
    }
}
