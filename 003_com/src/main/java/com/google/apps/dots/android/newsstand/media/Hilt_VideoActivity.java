/*
 * Hilt base class for VideoActivity that performs its field injection and connects the activity to
 * Hilt's component and ViewModel support. Injection runs from a context-available listener
 * registered in the constructor, which androidx calls early in onCreate, so the fields are set
 * before VideoActivity's own onCreate code runs. The activity component is created lazily, and at
 * most once, through componentManager(). onCreate and onDestroy set up and clear the
 * SavedStateHandleHolder that Hilt uses for ViewModel saved state.
 */
package com.google.apps.dots.android.newsstand.media;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

abstract class Hilt_VideoActivity extends NSActivityImpl implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set on the first injection so that a later context-available callback does not inject again.
     */
    public boolean injected = false;

    public Hilt_VideoActivity() {
        super(true);
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_VideoActivity activity = Hilt_VideoActivity.this;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                Object generatedComponent = activity.generatedComponent();
                // The cast assumes this object is a VideoActivity, so this class only works as
                // VideoActivity's superclass.
                VideoActivity videoActivity = (VideoActivity) activity;
                DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent;
                // Most fields are taken from singleton-scoped providers of the application
                // component reached through the activity component.
                videoActivity.visualElements = (VisualElements) component.singletonCImpl.visualElementsProvider.get();
                videoActivity.gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
                videoActivity.clientStreamz = (ClientStreamz) component.singletonCImpl.clientStreamzProvider.get();
                videoActivity.appVisibilityUtil = (AppVisibilityUtil) component.singletonCImpl.appVisibilityUtilProvider.get();
                videoActivity.flushables = component.setOfNSActivityFlushable();
                // DoubleCheck.lazy defers resolving the system health util until its first use,
                // and then returns that same value each time.
                videoActivity.systemHealthUtil = DoubleCheck.lazy(component.singletonCImpl.getSystemHealthUtilProvider);
                videoActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) component.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                videoActivity.preferences = (Preferences) component.singletonCImpl.preferencesImplProvider.get();
                videoActivity.readStateRecorder = (ReadStateRecorder) component.singletonCImpl.readStateRecorderImplProvider.get();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory so that Hilt-injected ViewModels can
        // be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application hosts a Hilt component; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the activity's default creation extras, so it has them
            // when a ViewModel's SavedStateHandle is created.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clearing releases the holder's state once the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }
}
