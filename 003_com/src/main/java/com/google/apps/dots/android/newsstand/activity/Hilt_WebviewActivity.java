/*
 * Injects WebviewActivity's dependencies through Hilt in the same way as for StartActivity, but
 * with a smaller set. Only fields reached through the NSActivityImpl type are filled, taken from
 * the singleton component and the lazily created activity component. The context-available
 * listener does this once per instance; onCreate then attaches the component manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_WebviewActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Built once on demand by componentManager(); volatile, so the unlocked read in that method
     * sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock object for creating componentManager; final, so all threads synchronize on the same
     * instance.
     */
    private final Object componentManagerLock;
    /**
     * Null unless onCreate ran with an Application that holds a Hilt component; onDestroy relies
     * on that null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before any field is assigned, so a repeated callback skips injection.
     */
    public boolean injected;

    /**
     * The only constructor; registering the listener here makes injection happen when onCreate
     * dispatches context availability, before WebviewActivity's own code after super.onCreate
     * runs.
     */
    public Hilt_WebviewActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_WebviewActivity hilt_WebviewActivity = Hilt_WebviewActivity.this;
                if (!hilt_WebviewActivity.injected) {
                    hilt_WebviewActivity.injected = true;
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hilt_WebviewActivity.generatedComponent();
                    // The cast to WebviewActivity fails with ClassCastException for any other
                    // subclass; the fields are then set through the NSActivityImpl type.
                    NSActivityImpl nSActivityImpl = (WebviewActivity) hilt_WebviewActivity;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    nSActivityImpl.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
                    nSActivityImpl.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    nSActivityImpl.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    nSActivityImpl.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    nSActivityImpl.flushables = activityCImpl.setOfNSActivityFlushable();
                    // Lazy wrapper: the system-health object is built on the first get() and then
                    // reused.
                    nSActivityImpl.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    nSActivityImpl.gkCallbackManager$ar$class_merging =
                            (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    nSActivityImpl.preferences =
                            (Preferences) singletonCImpl.preferencesImplProvider.get();
                }
            }
        });
    }

    /**
     * Double-checked creation: the second null test inside the lock keeps at most one manager per
     * activity, even when first calls run concurrently.
     */
    @Override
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory with Hilt's, which falls back to it for view models that Hilt
     * does not provide.
     */
    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras, which
            // saved-state handles for view models are then built from.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Declared final, so subclasses cannot override onDestroy; the null check handles an onCreate
     * that never set the holder.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
