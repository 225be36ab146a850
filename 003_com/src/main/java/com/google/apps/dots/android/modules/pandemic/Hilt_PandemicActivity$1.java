/*
 * Registered as the activity's context-available listener. On its first call it takes the
 * activity's generated component and fills fields from it and from the singleton component: first
 * the fields NSActivityImpl declares, then PandemicActivity's own two. Most values are read from
 * their providers at that moment. Later calls change nothing because of the injected flag.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.internal.DoubleCheck;

/**
 * Fills the activity's injected fields (those NSActivityImpl declares, the pandemic helper and the
 * analytics context factory) the first time a context becomes available.
 */
final class Hilt_PandemicActivity$1 implements OnContextAvailableListener {
    final Hilt_PandemicActivity activity;

    public Hilt_PandemicActivity$1(Hilt_PandemicActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_PandemicActivity hiltActivity = this.activity;
        // The flag makes injection run only once, even if the listener fires again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The cast expects generatedComponent to return this activity component
            // implementation; any other type throws ClassCastException.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
            PandemicActivity pandemicActivity = (PandemicActivity) this.activity;
            // This is the same object seen as NSActivityImpl, used to fill the base class's
            // fields.
            NSActivityImpl nsActivity = pandemicActivity;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
            nsActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            // The account menu delegate and the flushables come from the activity component; every
            // other value comes from the singleton component.
            nsActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
            nsActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
            nsActivity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
            nsActivity.flushables = activityComponent.setOfNSActivityFlushable();
            // DoubleCheck.lazy asks the provider only on the first get and reuses the result
            // afterwards.
            nsActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
            nsActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
            nsActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            // The activity's own fields are filled last, after the base class's.
            pandemicActivity.pandemicHelper = (PandemicHelper) singletonComponent.pandemicHelperProvider.get();
            pandemicActivity.a2ContextFactory = (A2ContextFactory) singletonComponent.a2ContextFactoryImplProvider.get();
        }
    }
}
