/*
 * Hands out the InteractionEventBus held by the DiscScopeData from the injected provider. The
 * static method is the shared path for this factory and for direct callers.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_Companion_ProvideInteractionEventBusFactory implements Factory<InteractionEventBus> {
    private final Provider discScopeDataProvider;

    public static InteractionEventBus provideInteractionEventBus(DiscScopeData discScopeData) {
        // The getClass() call fails fast with NullPointerException when discScopeData is null.
        discScopeData.getClass();
        return discScopeData.getInteractionEventBus();
    }

    @Override // javax.inject.Provider
    public final InteractionEventBus get() {
        // Whether each call returns the same bus depends on the DiscScopeData the provider gives
        // back.
        return provideInteractionEventBus((DiscScopeData) this.discScopeDataProvider.get());
    }

    public CommonDaggerModule_Companion_ProvideInteractionEventBusFactory(Provider provider) {
        this.discScopeDataProvider = provider;
    }
}
