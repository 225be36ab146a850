/*
 * Performs field injection for ContentEditionSearchActivity once, when the activity's context
 * becomes available. A flag on the activity stops a repeat. The activity component is taken from
 * the activity. Most fields come from singleton-component providers, some from the activity
 * component, and one is a new instance.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.internal.DoubleCheck;

import unnamed.LayoutSettings;

final class Hilt_ContentEditionSearchActivity$1 implements OnContextAvailableListener {
    final Hilt_ContentEditionSearchActivity activity;

    public Hilt_ContentEditionSearchActivity$1(Hilt_ContentEditionSearchActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_ContentEditionSearchActivity hiltActivity = this.activity;
        // The flag is set before any assignment, so a later context-available callback leaves the
        // injected fields untouched.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
            // The cast works only when the listener is registered by an instance of
            // ContentEditionSearchActivity. Any other subclass would throw ClassCastException.
            ContentEditionSearchActivity contentEditionSearchActivity = (ContentEditionSearchActivity) this.activity;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
            contentEditionSearchActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            // Taken from the activity component, not from the singleton one.
            contentEditionSearchActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
            contentEditionSearchActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
            contentEditionSearchActivity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
            // The set of flushables comes from the activity component.
            contentEditionSearchActivity.flushables = activityComponent.setOfNSActivityFlushable();
            // DoubleCheck.lazy delays calling the provider until first use, then keeps returning
            // that first result.
            contentEditionSearchActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
            contentEditionSearchActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
            contentEditionSearchActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            // Built directly for each activity instance rather than taken from a provider.
            contentEditionSearchActivity.editionSettings = new LayoutSettings();
            contentEditionSearchActivity.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
        }
    }
}
