package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import unnamed.LauncherCustomTabsEnablementGate;

/**
 * Fills the activity's injected fields the first time a context becomes available: the custom
 * tabs intent handler, cached once per activity component.
 */
final class Hilt_CustomTabsTrampolineActivity$1 implements OnContextAvailableListener {
    final Hilt_CustomTabsTrampolineActivity activity;

    public Hilt_CustomTabsTrampolineActivity$1(Hilt_CustomTabsTrampolineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CustomTabsTrampolineActivity hiltActivity = this.activity;
        // The flag makes injection run only once, even if the listener fires again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent =
                (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
            // This listener serves only CustomTabsTrampolineActivity; any other subclass fails this
            // cast.
            CustomTabsTrampolineActivity trampolineActivity = (CustomTabsTrampolineActivity) this.activity;
            trampolineActivity.intentHandler =
                (CustomTabsIntentHandler) activityComponent.customTabsIntentHandlerProvider.get();
            trampolineActivity.enablementGate = new LauncherCustomTabsEnablementGate(
                (CustomTabsArticleLauncher) activityComponent.singletonCImpl.customTabsArticleLauncherProvider.get());
        }
    }
}
