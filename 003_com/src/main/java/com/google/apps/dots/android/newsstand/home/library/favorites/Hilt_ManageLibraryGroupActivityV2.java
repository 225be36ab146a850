/*
 * Base activity that fills the dependency fields of ManageLibraryGroupActivityV2 from the Hilt
 * activity component. The constructor registers a listener that runs when the context becomes
 * available. On its first run the listener gets the component and copies singleton and
 * activity-scoped objects into the NSActivityImpl fields. The injected flag limits this to once
 * per instance. The component manager is created lazily with double-checked locking, and the
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

abstract class Hilt_ManageLibraryGroupActivityV2 extends PrimaryFragmentActivity implements GeneratedComponentManager {
    /**
     * Marked volatile so the unlocked check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ManageLibraryGroupActivityV2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                Hilt_ManageLibraryGroupActivityV2 hiltActivity = Hilt_ManageLibraryGroupActivityV2.this;
                // Listeners can fire again, for example on recreation; the flag stops fields from
                // being reassigned.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    Object component = hiltActivity.generatedComponent();
                    // The cast throws ClassCastException unless this instance is a
                    // ManageLibraryGroupActivityV2.
                    NSActivityImpl activity = (ManageLibraryGroupActivityV2) hiltActivity;
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
                    activity.visualElements = (VisualElements) activityComponent.singletonCImpl.visualElementsProvider.get();
                    activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
                    activity.clientStreamz = (ClientStreamz) activityComponent.singletonCImpl.clientStreamzProvider.get();
                    activity.appVisibilityUtil = (AppVisibilityUtil) activityComponent.singletonCImpl.appVisibilityUtilProvider.get();
                    activity.flushables = activityComponent.setOfNSActivityFlushable();
                    // Only this field is wrapped in a lazy DoubleCheck, so its provider is called
                    // on first use instead of during injection.
                    activity.systemHealthUtil = DoubleCheck.lazy(activityComponent.singletonCImpl.getSystemHealthUtilProvider);
                    activity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) activityComponent.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    activity.preferences = (Preferences) activityComponent.singletonCImpl.preferencesImplProvider.get();
                }
            }
        });
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        // First check without the lock keeps later calls cheap; the second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
