/*
 * Base class of SearchActivity that supplies its dependencies. A per-activity
 * ActivityComponentManager is created lazily. When the activity's context becomes available, the
 * listener reads the activity component and its singleton component and writes SearchActivity's
 * fields once. View models are created through a factory that wraps the default one. A
 * SavedStateHandleHolder obtained in onCreate is cleared in onDestroy.
 */
package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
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

abstract class Hilt_SearchActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(); volatile so the double-checked lock below
     * publishes a fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before any field is written, so a repeated context-available callback does not inject a
     * second time.
     */
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SearchActivity() {
        // Injects the activity's fields once its context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SearchActivity activity = Hilt_SearchActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    // generatedComponent() builds the component manager first if this is its first
                    // use.
                    Object component = activity.generatedComponent();
                    SearchActivity searchActivity = (SearchActivity) activity;
                    // The component must be the activity component implementation; any other type
                    // throws ClassCastException here.
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    searchActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    searchActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    searchActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    searchActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    searchActivity.flushables = activityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy defers creating the system health utility until its first
                    // get and then keeps returning that same instance.
                    searchActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    searchActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    searchActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
                    searchActivity.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists; the second check, made
        // under the lock, keeps two threads from each creating a manager.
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
        // Wraps the superclass factory, so view models requested by this activity go through
        // DefaultViewModelFactories first, with the default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement GeneratedComponentManager, the holder stays
        // null; that is why onDestroy checks for null before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras before any view
            // model can read them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
