/*
 * Resolves four dependencies in a fixed order on each get: the application context, the resource
 * config util, the preferences and the notification channels.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetSystemHealthUtilFactory implements Factory {
    private final Provider contextProvider;
    private final Provider resourceConfigUtilProvider;
    private final Provider prefsProvider;
    private final Provider notificationChannelsProvider;

    public MainGNewsModule_GetSystemHealthUtilFactory(final Provider contextProvider, final Provider resourceConfigUtilProvider, final Provider prefsProvider, final Provider notificationChannelsProvider) {
        this.contextProvider = contextProvider;
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
        this.prefsProvider = prefsProvider;
        this.notificationChannelsProvider = notificationChannelsProvider;
    }

    @Override
    public final Object get() {
        ((ApplicationContextModule_ProvideContextFactory)contextProvider).get();
        // The remaining providers are resolved one after another, so one that throws stops the
        // later ones from being asked.
        final ResourceConfigUtil resourceConfigUtil = (ResourceConfigUtil)resourceConfigUtilProvider.get();
        final Preferences prefs = (Preferences)prefsProvider.get();
        final NotificationChannels notificationChannels = (NotificationChannels)notificationChannelsProvider.get();
        return null;
    }
}
