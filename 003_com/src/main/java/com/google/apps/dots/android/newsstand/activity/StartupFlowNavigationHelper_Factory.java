/*
 * Creates StartupFlowNavigationHelper instances from nine dependency providers. The constructor
 * stores the providers. Each get() call asks every provider for its value and passes the results
 * to the helper's constructor, returning a new helper each time rather than caching one.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartupFlowNavigationHelper_Factory implements Factory {
    /**
     * Providers are held as raw types, so get() casts each provided value; a provider bound to the
     * wrong type fails with ClassCastException only when get() runs.
     */
    private final Provider contextProvider;
    private final Provider experimentalFeatureUtilsProvider;
    private final Provider preferencesProvider;
    private final Provider editionIntentBuilderFactoryProvider;
    private final Provider followingUtilProvider;
    private final Provider helpFeedbackUtilProvider;
    private final Provider settingsIntentBuilderFactoryProvider;
    private final Provider errorToastsProvider;
    private final Provider customTabsArticleLauncherProvider;

    /**
     * Parameters follow the helper's constructor order, not its field order. Wiring code must keep
     * this order: all parameters share the raw Provider type, so a swap would still compile and
     * fail only at get().
     */
    public StartupFlowNavigationHelper_Factory(Provider contextProvider, Provider experimentalFeatureUtilsProvider, Provider preferencesProvider, Provider editionIntentBuilderFactoryProvider, Provider followingUtilProvider, Provider helpFeedbackUtilProvider, Provider settingsIntentBuilderFactoryProvider, Provider errorToastsProvider, Provider customTabsArticleLauncherProvider) {
        this.contextProvider = contextProvider;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.editionIntentBuilderFactoryProvider = editionIntentBuilderFactoryProvider;
        this.followingUtilProvider = followingUtilProvider;
        this.helpFeedbackUtilProvider = helpFeedbackUtilProvider;
        this.settingsIntentBuilderFactoryProvider = settingsIntentBuilderFactoryProvider;
        this.errorToastsProvider = errorToastsProvider;
        this.customTabsArticleLauncherProvider = customTabsArticleLauncherProvider;
    }

    @Override
    public final Object get() {
        // The context provider itself is cast to ApplicationContextModule_ProvideContextFactory
        // before its get() call, so any other Provider in that slot throws ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // Each remaining value is fetched and cast to the type the helper's constructor expects
        // for that position.
        ExperimentalFeatureUtils experimentalFeatureUtils = (ExperimentalFeatureUtils) this.experimentalFeatureUtilsProvider.get();
        Preferences preferences = (Preferences) this.preferencesProvider.get();
        EditionIntentBuilderFactory editionIntentBuilderFactory = (EditionIntentBuilderFactory) this.editionIntentBuilderFactoryProvider.get();
        // Arguments are passed in the helper constructor's parameter order. Nothing is stored, so
        // two get() calls yield two distinct helpers, each holding whatever the providers returned
        // for it.
        return new StartupFlowNavigationHelper(context, experimentalFeatureUtils, preferences, editionIntentBuilderFactory, (FollowingUtil) this.followingUtilProvider.get(), (HelpFeedbackUtil) this.helpFeedbackUtilProvider.get(), (SettingsIntentBuilderFactory) this.settingsIntentBuilderFactoryProvider.get(), (ErrorToasts) this.errorToastsProvider.get(), (CustomTabsArticleLauncher) this.customTabsArticleLauncherProvider.get());
    }
}
