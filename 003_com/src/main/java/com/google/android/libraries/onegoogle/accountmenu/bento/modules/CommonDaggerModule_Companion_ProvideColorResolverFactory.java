/*
 * Hands out the ColorResolver held by the DiscScopeData from the injected provider, fetching it
 * again on every get().
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_Companion_ProvideColorResolverFactory implements Factory<ColorResolver> {
    private final Provider discScopeDataProvider;

    public static ColorResolver provideColorResolver(DiscScopeData discScopeData) {
        // A null DiscScopeData throws NullPointerException here rather than inside the getter.
        discScopeData.getClass();
        return discScopeData.getColorResolver();
    }

    @Override // javax.inject.Provider
    public final ColorResolver get() {
        // Casts the provider's value to DiscScopeData before delegating to the static method.
        return provideColorResolver((DiscScopeData) this.discScopeDataProvider.get());
    }

    public CommonDaggerModule_Companion_ProvideColorResolverFactory(Provider provider) {
        this.discScopeDataProvider = provider;
    }
}
