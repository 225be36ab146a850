/*
 * A Dagger factory: each get() pulls a fresh client and channels object from its two providers and
 * builds a new NSNotificationsInteractor, with no caching at this level.
 */
package com.google.apps.dots.android.modules.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSNotificationsInteractor_Factory implements Factory<NSNotificationsInteractor> {
    private final Provider<NSNotificationsClient> nsNotificationsClientProvider;
    private final Provider<NotificationChannels> notificationChannelsProvider;

    public NSNotificationsInteractor_Factory(Provider<NSNotificationsClient> nsNotificationsClientProvider, Provider<NotificationChannels> notificationChannelsProvider) {
        this.nsNotificationsClientProvider = nsNotificationsClientProvider;
        this.notificationChannelsProvider = notificationChannelsProvider;
    }

    @Override
    public final NSNotificationsInteractor get() {
        return new NSNotificationsInteractor(this.nsNotificationsClientProvider.get(), this.notificationChannelsProvider.get());
    }
}
