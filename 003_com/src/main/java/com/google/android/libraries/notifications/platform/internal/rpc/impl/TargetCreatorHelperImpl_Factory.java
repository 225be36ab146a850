/*
 * Dagger factory that creates a new TargetCreatorHelperImpl on each get call. It resolves the
 * application Context, GnpConfig, RegistrationTokenManager and SelectionTokensHelper providers and
 * passes them to the constructor in that order.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetCreatorHelperImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gnpConfigProvider;
    private final Provider registrationTokenManagerProvider;
    private final Provider selectionTokensHelperProvider;

    /**
     * Order is context, config, token manager, then selection-tokens helper; all share the raw
     * Provider type, so a misordered call compiles but fails with a ClassCastException in get.
     */
    public TargetCreatorHelperImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.gnpConfigProvider = provider2;
        this.registrationTokenManagerProvider = provider3;
        this.selectionTokensHelperProvider = provider4;
    }

    @Override
    public final TargetCreatorHelperImpl get() {
        // The context provider must be the Hilt application-context factory, since it is cast to
        // that class rather than used through the Provider interface.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        return new TargetCreatorHelperImpl(context, (GnpConfig) this.gnpConfigProvider.get(), (RegistrationTokenManager) this.registrationTokenManagerProvider.get(), (SelectionTokensHelper) this.selectionTokensHelperProvider.get());
    }
}
