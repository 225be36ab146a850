/*
 * Fills the fields of PreviewGaramondActivity from Hilt's activity component. The constructor
 * registers an OnContextAvailableListener, so injection runs when the activity first gets its
 * context, guarded so it happens only once. The component manager behind generatedComponent() is
 * created lazily, once, under a lock. onCreate obtains a SavedStateHandleHolder from that manager
 * when the application holds a Hilt component, and onDestroy clears that holder.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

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
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_PreviewGaramondActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under the lock is seen fully constructed by threads that read
     * it without locking.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Flipped to true by the context listener before any field is assigned.
     */
    public boolean injected;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
     * null, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();

    public Hilt_PreviewGaramondActivity() {
        super(true);
        this.injected = false;
        // Injection waits for this callback because the activity component can only be reached
        // once the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_PreviewGaramondActivity activity = Hilt_PreviewGaramondActivity.this;
                // Makes injection happen at most once per instance if the listener fires again.
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                Object component = activity.generatedComponent();
                // The cast succeeds only when this instance is a PreviewGaramondActivity.
                PreviewGaramondActivity previewGaramondActivity = (PreviewGaramondActivity) activity;
                DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
                DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
                previewGaramondActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
                // This delegate and the flushables come from the activity component; the rest come
                // from the singleton component.
                previewGaramondActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
                previewGaramondActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
                previewGaramondActivity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
                previewGaramondActivity.flushables = activityComponent.setOfNSActivityFlushable();
                // DoubleCheck.lazy defers resolving the provider until first use and then caches
                // that value.
                previewGaramondActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
                previewGaramondActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
                previewGaramondActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check is the fast path, and the locked recheck
        // keeps racing threads from creating two managers.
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
        // Wraps the default factory so ViewModels requested from this activity can be built
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default ViewModel creation extras so it
            // can supply saved state.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the application was not a component
        // holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
