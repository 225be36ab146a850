/*
 * Injects the dependencies of FavoritesDetailActivity once its context becomes available, pulling
 * each field from the activity's component or the singleton component it holds. The listener keeps
 * a reference to the activity it serves and uses the activity's injected flag, so the field
 * assignments run at most once per activity instance.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.internal.DoubleCheck;

final class Hilt_FavoritesDetailActivity$1 implements OnContextAvailableListener {
    final Hilt_FavoritesDetailActivity outerActivity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FavoritesDetailActivity hilt_FavoritesDetailActivity = this.outerActivity;
        // A second context-available callback returns here, so fields already injected are never
        // overwritten with fresh provider results.
        if (hilt_FavoritesDetailActivity.injected) {
            return;
        }
        // The flag is set before any provider is touched, so a callback that re-enters during
        // injection returns at the check above instead of injecting twice.
        hilt_FavoritesDetailActivity.injected = true;
        // The cast assumes generatedComponent() returns this app's activity component; the
        // singleton-scoped providers are reached through its singletonCImpl field.
        DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hilt_FavoritesDetailActivity.generatedComponent();
        FavoritesDetailActivity favoritesDetailActivity = (FavoritesDetailActivity) hilt_FavoritesDetailActivity;
        favoritesDetailActivity.visualElements = (VisualElements) activityCImpl.singletonCImpl.visualElementsProvider.get();
        favoritesDetailActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
        favoritesDetailActivity.clientStreamz = (ClientStreamz) activityCImpl.singletonCImpl.clientStreamzProvider.get();
        favoritesDetailActivity.appVisibilityUtil = (AppVisibilityUtil) activityCImpl.singletonCImpl.appVisibilityUtilProvider.get();
        favoritesDetailActivity.flushables = activityCImpl.setOfNSActivityFlushable();
        // DoubleCheck.lazy defers the provider call until the first get() and caches that instance
        // for later calls.
        favoritesDetailActivity.systemHealthUtil = DoubleCheck.lazy(activityCImpl.singletonCImpl.getSystemHealthUtilProvider);
        favoritesDetailActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) activityCImpl.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
        favoritesDetailActivity.preferences = (Preferences) activityCImpl.singletonCImpl.preferencesImplProvider.get();
    }

    public Hilt_FavoritesDetailActivity$1(Hilt_FavoritesDetailActivity hilt_FavoritesDetailActivity) {
        this.outerActivity = hilt_FavoritesDetailActivity;
    }
}
