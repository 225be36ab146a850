/*
 * Injects ContentEditionPickerActivity's dependencies the first time a context is available to it.
 * The Hilt base class registers this listener in its constructor. When called, it sets the base's
 * injected flag, gets the activity component and its singleton component, and fills the activity's
 * fields from them. Most values come straight from providers, but the system health util is
 * wrapped by DoubleCheck.lazy, so it is resolved on its first use and then cached.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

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

final class Hilt_ContentEditionPickerActivity$1 implements OnContextAvailableListener {
    final Hilt_ContentEditionPickerActivity activity;

    public Hilt_ContentEditionPickerActivity$1(Hilt_ContentEditionPickerActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_ContentEditionPickerActivity hiltActivity = this.activity;
        // The flag is set before any field is filled, so a later callback for the same activity
        // leaves the injected fields as they are.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Calling generatedComponent() builds the component manager on first use through the
            // base's double-checked getter.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
            // This listener serves only ContentEditionPickerActivity; any other subclass fails
            // this cast.
            ContentEditionPickerActivity contentEditionPickerActivity = (ContentEditionPickerActivity) this.activity;
            // Singleton-scoped bindings are read from the activity component's link to the
            // application's singleton component.
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
            contentEditionPickerActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            contentEditionPickerActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
            contentEditionPickerActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
            contentEditionPickerActivity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
            contentEditionPickerActivity.flushables = activityComponent.setOfNSActivityFlushable();
            // DoubleCheck.lazy resolves the provider only on the first get() and returns that same
            // instance afterwards.
            contentEditionPickerActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
            contentEditionPickerActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
            contentEditionPickerActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            // The screen's own fields are read through NSInject in its onCreate.
        }
    }
}
