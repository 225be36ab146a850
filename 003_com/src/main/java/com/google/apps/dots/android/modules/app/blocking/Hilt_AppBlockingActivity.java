/*
 * Injects dependencies into an AppBlockingActivity and manages its per-activity Hilt component.
 * The component manager is created lazily on first use. A context-available listener, registered
 * in the constructor, pulls app-wide and activity-scoped objects from that component into the
 * subclass's fields. onCreate links the activity to a SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.google.apps.dots.android.modules.app.blocking;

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

abstract class Hilt_AppBlockingActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published by one thread is seen fully built by another thread that
     * reads it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so the injection block runs at most once per instance.
     */
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AppBlockingActivity() {
        super(true);
        // The listener fires from ComponentActivity.onCreate before its own body runs, so the
        // injected fields are set before any subclass code that follows super.onCreate reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                Hilt_AppBlockingActivity activity = Hilt_AppBlockingActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    Object generatedComponent = activity.generatedComponent();
                    // The cast assumes the concrete class is AppBlockingActivity; any other
                    // subclass would throw ClassCastException here.
                    AppBlockingActivity appBlockingActivity = (AppBlockingActivity) activity;
                    // The activity component reaches the application-wide providers through
                    // singletonCImpl; activity-scoped values come from the component itself.
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    appBlockingActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    appBlockingActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    appBlockingActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    appBlockingActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    appBlockingActivity.flushables = activityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy defers creating the system health util until its first
                    // get() and then caches that one instance.
                    appBlockingActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    appBlockingActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    appBlockingActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
                }
            }
        });
    }

    /**
     * The first null check skips the lock once the manager exists; the second stops two racing
     * threads from each creating a manager.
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
        // Passes the superclass factory as the fallback delegate that DefaultViewModelFactories
        // builds on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
