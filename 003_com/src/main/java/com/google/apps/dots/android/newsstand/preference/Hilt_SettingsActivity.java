/*
 * Supplies Hilt dependency injection for the settings activity. The constructor registers a
 * context-available listener that, once, casts the activity component and copies bindings from it
 * and its singleton parent into SettingsActivity fields. componentManager creates the activity
 * component manager on first use. onCreate obtains the SavedStateHandleHolder only under a Hilt
 * application and fills its creation extras when it is invalid, and onDestroy clears it, so view
 * models built through getDefaultViewModelProviderFactory can use SavedStateHandle.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;
import unnamed.PreferencesAccountComponent;

/**
 * Abstract; the listener casts this to SettingsActivity, so that is the concrete type expected.
 */
abstract class Hilt_SettingsActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Public and checked inside the listener, so injection runs once even if the context-available
     * callback fires again.
     */
    public boolean injected = false;
    /**
     * Stays null unless the application is a Hilt component manager; onDestroy relies on that
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SettingsActivity() {
        super(true, true);
        // Registered in the constructor so that injection happens when the context first becomes
        // available, before the subclass uses these fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                Hilt_SettingsActivity hilt_SettingsActivity = Hilt_SettingsActivity.this;
                if (!hilt_SettingsActivity.injected) {
                    // Set before any lookup so a re-entrant callback does not inject twice.
                    hilt_SettingsActivity.injected = true;
                    Object component = hilt_SettingsActivity.generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) hilt_SettingsActivity;
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    settingsActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    // Obtained from the activity component rather than the singleton, so it is
                    // tied to this activity.
                    settingsActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    settingsActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    settingsActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    settingsActivity.flushables = activityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy defers getting the value until the first get call and then
                    // returns the cached result.
                    settingsActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    settingsActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    settingsActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
                    settingsActivity.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
                    // Filled from the same provider as visualElements above; whether both fields
                    // share one instance depends on that provider's scoping.
                    settingsActivity.viewFactory = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    settingsActivity.impressionTracker = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
                    // A new component per injection, built over the preferences from the singleton
                    // provider.
                    settingsActivity.accountComponent = new PreferencesAccountComponent((Preferences) singletonCImpl.preferencesImplProvider.get());
                }
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock after the
     * manager exists.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Under an application that is not a Hilt component manager, this skips the holder
        // entirely and it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default extras are
            // supplied for SavedStateHandle creation.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup, in which case there is nothing to clear.
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
