/*
 * Fills VideoEditionActivity's fields from the activity component the first time the activity's
 * context becomes available. The constructor registers a listener that performs the injection, and
 * the injected flag keeps it from running twice. generatedComponent lazily creates the activity
 * component manager with double-checked locking and returns its component. The listener takes most
 * values from singleton-scoped providers; the account menu delegate and the set of flushables come
 * from methods on the activity component itself.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

abstract class Hilt_VideoEditionActivity extends NSActivityImpl implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set by the listener before any field is assigned; it is public, so other code can see or
     * change it.
     */
    public boolean injected = false;

    public Hilt_VideoEditionActivity() {
        // Passes true to the parent activity constructor.
        super(true);
        // Registering the listener in the constructor ties injection to the point when the
        // activity gets its context, rather than to the first time a field is read.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_VideoEditionActivity hilt_VideoEditionActivity = Hilt_VideoEditionActivity.this;
                // Guards against a second context-available callback filling the fields again.
                if (!hilt_VideoEditionActivity.injected) {
                    hilt_VideoEditionActivity.injected = true;
                    Object component = hilt_VideoEditionActivity.generatedComponent();
                    VideoEditionActivity videoEditionActivity = (VideoEditionActivity) hilt_VideoEditionActivity;
                    // The cast holds only when the application's component implementation is in
                    // use.
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
                    videoEditionActivity.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.visualElementsProvider.get();
                    // Unlike the neighbouring fields, this one and the flushables set are built by
                    // the activity component rather than read from a singleton provider.
                    videoEditionActivity.gCoreAccountManagerDelegate = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.accountMenuManagerDelegate();
                    videoEditionActivity.clientStreamz = (ClientStreamz) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.clientStreamzProvider.get();
                    videoEditionActivity.appVisibilityUtil = (AppVisibilityUtil) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.appVisibilityUtilProvider.get();
                    videoEditionActivity.flushables = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy wraps the provider, so the system health util is obtained
                    // on its first get() and the same instance is returned afterwards.
                    videoEditionActivity.systemHealthUtil = DoubleCheck.lazy(daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.getSystemHealthUtilProvider);
                    videoEditionActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    videoEditionActivity.preferences = (Preferences) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.preferencesImplProvider.get();
                }
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one manager is ever created, even
        // if several threads call this at once.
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
