/*
 * Creates a new NoOpNotificationHandler on each get call, passing it the ClientStreamz metrics
 * object from the single stored provider; no instance is reused between calls.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoOpNotificationHandler_Factory implements Factory {
    private final Provider clientStreamzProvider;

    public NoOpNotificationHandler_Factory(Provider clientStreamzProvider) {
        this.clientStreamzProvider = clientStreamzProvider;
    }

    @Override
    public final Object get() {
        return new NoOpNotificationHandler((ClientStreamz) this.clientStreamzProvider.get());
    }
}
