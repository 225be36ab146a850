/*
 * Hands out the TapMapper held by the DiscScopeData from the injected provider, on each get().
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_Companion_ProvideTapMapperFactory implements Factory<TapMapper> {
    private final Provider discScopeDataProvider;

    public static TapMapper provideTapMapper(DiscScopeData discScopeData) {
        // A null DiscScopeData throws NullPointerException here.
        discScopeData.getClass();
        return discScopeData.getTapMapper();
    }

    @Override // javax.inject.Provider
    public final TapMapper get() {
        // Casts the provider's value to DiscScopeData, so a value of any other type throws
        // ClassCastException.
        return provideTapMapper((DiscScopeData) this.discScopeDataProvider.get());
    }

    public CommonDaggerModule_Companion_ProvideTapMapperFactory(Provider provider) {
        this.discScopeDataProvider = provider;
    }
}
