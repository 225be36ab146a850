/*
 * Gives a PushReceiver its blocking scope. The scope is built anew on each inject call from the
 * singleton's internal blocking executor.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.platform.entrypoints.push.PushReceiver;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;
import com.google.android.libraries.notifications.platform.internal.inject.Injector;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentImpl
        implements Injector {
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * The nesting fixes the order. The executor comes from
     * provideGnpInternalBlockingExecutorProvider, the blocking context factory turns it into a
     * context, and the scope factory wraps that context. The argument must be a PushReceiver or
     * the cast throws ClassCastException. Each call makes a new context and scope, but the
     * executor underneath comes from the same provider.
     */
    @Override
    public final void inject(Object obj) {
        ((PushReceiver) obj).blockingScope =
                GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory.provideBlockingScope(
                        GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory
                                .provideBlockingContext(
                                        (ListeningExecutorService) this.singletonCImpl.provideGnpInternalBlockingExecutorProvider
                                                .get()));
    }
}
