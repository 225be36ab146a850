/*
 * Dagger factory that builds a new PushMessageRouter on every get(), pulling each dependency from
 * its provider at that moment. The handler provider is not read through the Provider interface.
 * Instead it is cast to the generated handler-provider factory, so each router gets a newly built
 * PushMessageHandlerProviderImpl.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushMessageRouter_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider nsClientProvider;
    private final Provider clientTimeUtilProvider;
    private final Provider preferencesProvider;
    private final Provider pushMessageHandlerProvider;

    public PushMessageRouter_Factory(Provider contextProvider, Provider nsClientProvider, Provider clientTimeUtilProvider, Provider preferencesProvider, Provider pushMessageHandlerProvider) {
        this.contextProvider = contextProvider;
        this.nsClientProvider = nsClientProvider;
        this.clientTimeUtilProvider = clientTimeUtilProvider;
        this.preferencesProvider = preferencesProvider;
        this.pushMessageHandlerProvider = pushMessageHandlerProvider;
    }

    @Override
    public final Object get() {
        // The fifth provider must be a PushMessageRouter_PushMessageHandlerProviderImpl_Factory;
        // any other Provider fails this cast with ClassCastException.
        return new PushMessageRouter((Context) this.contextProvider.get(), (NSClient) this.nsClientProvider.get(), (ClientTimeUtil) this.clientTimeUtilProvider.get(), (Preferences) this.preferencesProvider.get(), ((PushMessageRouter_PushMessageHandlerProviderImpl_Factory) this.pushMessageHandlerProvider).get());
    }
}
