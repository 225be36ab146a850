/*
 * Supplies a new InternalNotificationsCappingClient on each get call, built from the context that
 * the injected provider returns.
 */
package com.google.android.gms.notifications.capping.inject;

import android.content.Context;

import com.google.android.gms.notifications.capping.internal.InternalNotificationsCappingClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory implements Factory {
    private final Provider contextProvider;

    public NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final InternalNotificationsCappingClient get() {
        // The provider must be the Hilt application-context factory; any other Provider type makes
        // this cast throw ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // Nothing is cached, so each injection point receives its own client instance.
        return new InternalNotificationsCappingClient(context);
    }
}
