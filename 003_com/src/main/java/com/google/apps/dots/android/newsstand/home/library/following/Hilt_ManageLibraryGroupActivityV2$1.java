/*
 * Injects the dependencies of ManageLibraryGroupActivityV2 once its context becomes available. The
 * outer activity registers this listener in its constructor. On the first callback the listener
 * sets the shared injected flag, fetches the activity component and assigns each field from
 * activity-level or application-wide providers.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.internal.DoubleCheck;

/**
 * Holds the owning activity because the callback receives only a Context, and it needs the
 * activity to reach the fields it fills.
 */
final class Hilt_ManageLibraryGroupActivityV2$1 implements OnContextAvailableListener {
    final Hilt_ManageLibraryGroupActivityV2 activity;

    public Hilt_ManageLibraryGroupActivityV2$1(Hilt_ManageLibraryGroupActivityV2 hilt_ManageLibraryGroupActivityV2) {
        this.activity = hilt_ManageLibraryGroupActivityV2;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ManageLibraryGroupActivityV2 hilt_ManageLibraryGroupActivityV2 = this.activity;
        // The injected flag lives on the activity and is public so this listener can set it.
        // Checking it first stops a second context-available callback from reassigning fields that
        // may already be in use.
        if (!hilt_ManageLibraryGroupActivityV2.injected) {
            hilt_ManageLibraryGroupActivityV2.injected = true;
            // Resolving the component goes through the activity's componentManager(), which
            // creates the manager on first use. The cast assumes the component is the
            // activity-level implementation.
            Object generatedComponent = hilt_ManageLibraryGroupActivityV2.generatedComponent();
            NSActivityImpl manageLibraryGroupActivityV2 = (ManageLibraryGroupActivityV2) hilt_ManageLibraryGroupActivityV2;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent;
            // Fields read through singletonCImpl come from the application-wide component.
            // accountMenuManagerDelegate and setOfNSActivityFlushable are built by the activity
            // component itself.
            manageLibraryGroupActivityV2.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.visualElementsProvider.get();
            manageLibraryGroupActivityV2.gCoreAccountManagerDelegate = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.accountMenuManagerDelegate();
            manageLibraryGroupActivityV2.clientStreamz = (ClientStreamz) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.clientStreamzProvider.get();
            manageLibraryGroupActivityV2.appVisibilityUtil = (AppVisibilityUtil) daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.appVisibilityUtilProvider.get();
            manageLibraryGroupActivityV2.flushables = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.setOfNSActivityFlushable();
            // DoubleCheck.lazy defers the provider call until the first get() on the field, then
            // returns the same cached instance on every later get().
            manageLibraryGroupActivityV2.systemHealthUtil = DoubleCheck.lazy(daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.getSystemHealthUtilProvider);
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl;
            manageLibraryGroupActivityV2.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.growthKitCallbacksManagerImplProvider.get();
            manageLibraryGroupActivityV2.preferences = (Preferences) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.preferencesImplProvider.get();
        }
    }
}
