/*
 * Injects ArticleReadingActivity's fields once its context becomes available; the
 * Hilt_ArticleReadingActivity constructor registers this listener. It checks and sets the
 * activity's public injected flag, then reads the activity component and its singleton parent to
 * fill the fields.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.internal.DoubleCheck;

final class Hilt_ArticleReadingActivity$1 implements OnContextAvailableListener {
	final Hilt_ArticleReadingActivity activity;

    public Hilt_ArticleReadingActivity$1(Hilt_ArticleReadingActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_ArticleReadingActivity activity = this.activity;
        // Because the flag is set before any lookup, a repeated callback finds it true and does
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
        Object obj = activity.generatedComponent();
			ArticleReadingActivity activity2 = (ArticleReadingActivity) activity;
			// The casts require an ArticleReadingActivity and the application's activity component
			// implementation; anything else throws ClassCastException.
			DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) obj;
			DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = component.singletonCImpl;
			activity2.visualElements = (VisualElements)singletonComponent.visualElementsProvider.get();
			activity2.gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
			activity2.clientStreamz = (ClientStreamz)singletonComponent.clientStreamzProvider.get();
			activity2.appVisibilityUtil = (AppVisibilityUtil)singletonComponent.appVisibilityUtilProvider.get();
			// The account delegate and this set come from the activity component; the other fields
			// come from singleton providers.
			activity2.flushables = component.setOfNSActivityFlushable();
			// DoubleCheck.lazy defers the provider call until the first get and then caches the
			// result.
			activity2.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
			activity2.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)singletonComponent.growthKitCallbacksManagerImplProvider.get();
			activity2.preferences = (Preferences)singletonComponent.preferencesImplProvider.get();
        }
    }
}
