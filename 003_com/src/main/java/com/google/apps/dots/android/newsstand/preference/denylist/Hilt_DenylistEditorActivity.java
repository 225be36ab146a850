/*
 * Hilt base class for the denylist editor activity. It lazily creates a single
 * ActivityComponentManager, injects the activity's fields from the activity and singleton
 * components, routes the default ViewModel factory through Hilt, and ties a SavedStateHandleHolder
 * to the activity's lifetime. Injection is registered in the constructor as a context-available
 * listener, so it runs once the activity has a context and before subclass code in onCreate uses
 * those fields. onCreate fetches the holder only when the application is a Hilt
 * GeneratedComponentManager, and onDestroy clears it only if it was fetched.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

abstract class Hilt_DenylistEditorActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lazy creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true before any field is filled, so a second context-available callback skips
     * injection.
     */
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DenylistEditorActivity() {
        super(true, true);
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DenylistEditorActivity activity = Hilt_DenylistEditorActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    Object generatedComponent = activity.generatedComponent();
                    // Casts to the concrete DenylistEditorActivity; any other subclass would fail
                    // here with ClassCastException.
                    NSActivityImpl denylistEditorActivity = (DenylistEditorActivity) activity;
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    denylistEditorActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    denylistEditorActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    denylistEditorActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    denylistEditorActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    denylistEditorActivity.flushables = activityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy defers creating the system health util until its first get
                    // and then reuses that instance.
                    denylistEditorActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    denylistEditorActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    denylistEditorActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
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
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory so Hilt view models can be created, while other view models
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application there is no holder, and savedStateHandleHolder stays null for
        // onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The holder is refreshed with the activity's default creation extras only when it is
            // invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so clearing is conditional.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
