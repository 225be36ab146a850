/*
 * Builds a BootCompletedAndAppUpgradeHandlerImpl for Dagger from three providers, each handed over
 * in a different form. The job handler is wrapped in a Lazy, the enable flag is passed on as a raw
 * Provider, and the background CoroutineContext is resolved at once. Every get() yields a new
 * handler with its own Lazy.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.boot.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BootCompletedAndAppUpgradeHandlerImpl_Factory implements Factory {
    private final Provider backgroundContextProvider;
    /**
     * Passed through unread, so the handler decides when to read the flag.
     */
    private final Provider enableFlagProvider;
    private final Provider growthKitJobHandlerProvider;

    /**
     * Arguments are stored under matching names even though the fields are declared in a different
     * order; callers must pass job handler, flag, then context.
     */
    public BootCompletedAndAppUpgradeHandlerImpl_Factory(Provider growthKitJobHandlerProvider, Provider enableFlagProvider, Provider backgroundContextProvider) {
        this.growthKitJobHandlerProvider = growthKitJobHandlerProvider;
        this.enableFlagProvider = enableFlagProvider;
        this.backgroundContextProvider = backgroundContextProvider;
    }

    public static BootCompletedAndAppUpgradeHandlerImpl_Factory create(Provider growthKitJobHandlerProvider, Provider enableFlagProvider, Provider backgroundContextProvider) {
        return new BootCompletedAndAppUpgradeHandlerImpl_Factory(growthKitJobHandlerProvider, enableFlagProvider, backgroundContextProvider);
    }

    @Override
    public final Object get() {
        // DoubleCheck.lazy defers the job handler until first use and then caches it, so it is
        // built at most once per handler; because a new Lazy is made on each get(), separate
        // handlers do not share it.
        Lazy growthKitJobHandler = DoubleCheck.lazy(this.growthKitJobHandlerProvider);
        Provider provider = this.enableFlagProvider;
        // Resolved eagerly; the provider must be a
        // GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory or the cast throws.
        CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) this.backgroundContextProvider).get();
        return new BootCompletedAndAppUpgradeHandlerImpl(growthKitJobHandler, provider, backgroundContext);
    }
}
