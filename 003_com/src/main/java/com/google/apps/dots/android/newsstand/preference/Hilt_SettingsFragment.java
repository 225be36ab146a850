/*
 * Supplies Hilt dependency injection for the main settings fragment. Attaching wraps the host
 * context and then fills SettingsFragment fields once from three component levels: the singleton
 * component for most services, the fragment component for the notification helper factory, and the
 * enclosing activity component for the content-edition picker. getContext, onGetLayoutInflater and
 * the view-model factory give code under the fragment the wrapped context or a Hilt-aware factory
 * tied to the same component.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelperImpl;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to SettingsFragment, so another subclass would fail with ClassCastException on
 * attach.
 */
class Hilt_SettingsFragment extends SettingsPreferenceFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once and then kept; a later attach never replaces it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked read in componentManager only sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Decides whether getContext yields null or the retained wrapper after the host context goes
     * away.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps the many field assignments in inject from repeating when both onAttach overloads run.
     */
    private boolean injected = false;

    public Hilt_SettingsFragment() {}

    /**
     * Sets both fields only while componentContext is null, so the flag always matches the first
     * host context.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The locked recheck prevents two threads that both saw null from each creating a manager.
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
        // Example: once detached, super.getContext() is null; with the flag false this returns
        // null, with it true it returns the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Lets Hilt construct view models requested from this fragment by wrapping the default
     * factory.
     */
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            // Set first so that a nested call during injection returns without doing anything.
            this.injected = true;
            Object component = generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            // Every field below except the notification helper factory and the picker comes from
            // this singleton component.
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            settingsFragment.newsWidgetUpdateHelper = (NewsWidgetUpdateHelperImpl) singletonCImpl.newsWidgetUpdateHelperImplProvider.get();
            settingsFragment.resourceConfigUtil = (ResourceConfigUtil) singletonCImpl.resourceConfigUtilImplProvider.get();
            settingsFragment.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
            settingsFragment.impairmentMitigationHelper = (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get();
            settingsFragment.connectivityManager = (NSConnectivityManager) singletonCImpl.nSConnectivityManagerProvider.get();
            settingsFragment.accountManagerDelegate = (AccountManagerDelegate) singletonCImpl.getAccountManagerDelegateProvider.get();
            settingsFragment.contentEditionHelper = (ContentEditionHelper) singletonCImpl.contentEditionHelperProvider.get();
            settingsFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            settingsFragment.keys = (SettingsKeys) singletonCImpl.settingsKeysProvider.get();
            // From the fragment-level component, so it is tied to this fragment rather than shared
            // app-wide.
            settingsFragment.notificationSettingsHelperFactory = (NotificationSettingsHelperFactory) fragmentCImpl.notificationSettingsHelperFactory();
            // The only binding taken from the enclosing activity component, reached through the
            // fragment component's activity link.
            settingsFragment.contentEditionPickerUtil = fragmentCImpl.activityCImpl.contentEditionPickerUtil();
            settingsFragment.newsWidgetUpdateScheduler = (NewsWidgetUpdateScheduler) singletonCImpl.newsWidgetUpdateSchedulerProvider.get();
            settingsFragment.visitPromptThrottler = (UiThrottler) singletonCImpl.provideVisitPromptThrottlerProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A first attach has no wrapper and passes; reattaching to a different activity makes
        // checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // After super.onAttach, so super.getContext() is non-null when the wrapper is created.
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper on every call makes inflated views resolve to this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload there is no activity check; the null check and injected
        // flag make repeat calls do nothing.
        initializeComponentContext();
        inject();
    }
}
