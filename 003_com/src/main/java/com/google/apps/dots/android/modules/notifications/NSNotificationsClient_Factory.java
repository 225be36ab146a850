/*
 * Dagger factory that builds a new NSNotificationsClient on each get(), casting each provider's
 * value to the constructor's parameter type.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSNotificationsClient_Factory implements Factory {
    private final Provider experimentsUtilProvider;
    private final Provider mutationStoreProvider;
    private final Provider nsClientProvider;
    private final Provider serverUrisProvider;

    public NSNotificationsClient_Factory(Provider nsClientProvider, Provider mutationStoreProvider, Provider experimentsUtilProvider, Provider serverUrisProvider) {
        this.nsClientProvider = nsClientProvider;
        this.mutationStoreProvider = mutationStoreProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.serverUrisProvider = serverUrisProvider;
    }

    @Override
    public final Object get() {
        // A provider returning a value of the wrong type fails with a ClassCastException. A null
        // NSClient or ExperimentsUtil fails the constructor's null checks.
        return new NSNotificationsClient((NSClient) this.nsClientProvider.get(), (MutationStoreShim) this.mutationStoreProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(), (ServerUris) this.serverUrisProvider.get());
    }
}
