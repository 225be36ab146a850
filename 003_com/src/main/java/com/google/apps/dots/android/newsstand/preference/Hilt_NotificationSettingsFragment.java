/*
 * Supplies Hilt dependency injection for the notification settings fragment. Attaching wraps the
 * host context, then inject pulls bindings from the fragment component and its singleton parent
 * into NotificationSettingsFragment fields, guarded so it happens at most once. getContext,
 * onGetLayoutInflater and the view-model factory expose the wrapped context or a Hilt-aware
 * factory to code running under the fragment.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to NotificationSettingsFragment, so only that subclass can be attached without
 * a ClassCastException.
 */
class Hilt_NotificationSettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When false, getContext returns null once the host context is gone instead of the retained
     * wrapper.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_NotificationSettingsFragment() {}

    /**
     * Both fields are set together on the first call only; a later host context never replaces
     * them.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked check avoids locking after creation; the locked recheck stops two threads from
     * each building a manager.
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
        // Example: after detach super.getContext() is null, so with the fix enabled this returns
        // null rather than the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps the default factory so Hilt can build view models requested from this fragment.
     */
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            notificationSettingsFragment.keys = (SettingsKeys) fragmentCImpl.singletonCImpl.settingsKeysProvider.get();
            // The helper factory comes from the fragment-level component, unlike the other fields,
            // which come from the singleton component.
            notificationSettingsFragment.notificationSettingsHelperFactory = (NotificationSettingsHelperFactory) fragmentCImpl.notificationSettingsHelperFactory();
            // Both fields end up referring to the same factory object, so changing one assignment
            // without the other splits them.
            notificationSettingsFragment.notificationPrefs = notificationSettingsFragment.notificationSettingsHelperFactory;
            // Created directly, so each injected fragment holds its own PreferenceKeys instance.
            notificationSettingsFragment.preferenceKeys = new PreferenceKeys();
            notificationSettingsFragment.impressionTracker = (ViewVisualElements) fragmentCImpl.singletonCImpl.viewVisualElementsProvider.get();
            notificationSettingsFragment.veFactory = (VisualElements) fragmentCImpl.singletonCImpl.visualElementsProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Passes on first attach, when there is no wrapper; a second attach to a different
        // activity makes checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() is already set when the wrapper is
        // built.
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper, so inflated views resolve to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeat calls from either overload do no further work because of the wrapper null check
        // and the injected flag.
        initializeComponentContext();
        inject();
    }
}
