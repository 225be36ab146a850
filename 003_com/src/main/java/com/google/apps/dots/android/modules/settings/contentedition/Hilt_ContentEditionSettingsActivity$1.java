/*
 * Performs one-time field injection for ContentEditionSettingsActivity when its context becomes
 * available, guarded by the activity's injected flag. The activity component comes from the Hilt
 * base. Fields are filled from singleton providers and from the activity component.
 * ContentEditionPrefs, LayoutSettings and ContentEditionService are created directly. The prefs
 * object is built from a field assigned earlier in the same pass, so the order of assignments
 * matters.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import unnamed.ContentEditionPrefs;
import unnamed.ContentEditionService;
import unnamed.LayoutSettings;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.internal.DoubleCheck;

final class Hilt_ContentEditionSettingsActivity$1 implements OnContextAvailableListener {
    final Hilt_ContentEditionSettingsActivity activity;

    public Hilt_ContentEditionSettingsActivity$1(Hilt_ContentEditionSettingsActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_ContentEditionSettingsActivity hiltActivity = this.activity;
        // The flag is set first, so a repeated callback does nothing and cannot replace fields
        // that are already in use.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
            // The cast assumes the listener was registered by an instance of
            // ContentEditionSettingsActivity. Any other subclass of the base would throw
            // ClassCastException here.
            ContentEditionSettingsActivity contentEditionSettingsActivity = (ContentEditionSettingsActivity) this.activity;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
            contentEditionSettingsActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            // Taken from the activity component, as are the flushables and
            // contentEditionPickerUtil below.
            contentEditionSettingsActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
            contentEditionSettingsActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
            contentEditionSettingsActivity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
            contentEditionSettingsActivity.flushables = activityComponent.setOfNSActivityFlushable();
            // DoubleCheck.lazy wraps the provider so the value is fetched on first use and then
            // reused.
            contentEditionSettingsActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
            contentEditionSettingsActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
            // The activity declares its own preferences field beside the one inherited from NSActivityImpl.
            ((NSActivityImpl) contentEditionSettingsActivity).preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            // Each of the two preferences fields gets its own call to get() on the provider.
            contentEditionSettingsActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
            contentEditionSettingsActivity.contentEditionHelper = (ContentEditionHelper) singletonComponent.contentEditionHelperProvider.get();
            contentEditionSettingsActivity.snackbarUtil = (SnackbarUtil) singletonComponent.snackbarUtilProvider.get();
            // Comes from the activity component rather than the singleton component.
            contentEditionSettingsActivity.contentEditionPickerUtil = activityComponent.contentEditionPickerUtil();
            // Built from the preferences field set just above. Moving this line before that
            // assignment would pass null.
            contentEditionSettingsActivity.contentEditionPrefs = new ContentEditionPrefs(contentEditionSettingsActivity.preferences);
            // New instances are created here for each activity, not taken from providers.
            contentEditionSettingsActivity.editionSettings = new LayoutSettings();
            contentEditionSettingsActivity.editionService = new ContentEditionService();
            contentEditionSettingsActivity.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
        }
    }
}
