/*
 * Dependency-injection factory that builds a new SystemTrayBuilderImpl on each get call, using the
 * NotificationBuilderHelper its provider returns.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemTrayBuilderImpl_Factory implements Factory {
    private final Provider notificationBuilderHelperProvider;

    public final Object get() {
        return new SystemTrayBuilderImpl((NotificationBuilderHelper) this.notificationBuilderHelperProvider.get());
    }

    public SystemTrayBuilderImpl_Factory(Provider provider) {
        this.notificationBuilderHelperProvider = provider;
    }
}
