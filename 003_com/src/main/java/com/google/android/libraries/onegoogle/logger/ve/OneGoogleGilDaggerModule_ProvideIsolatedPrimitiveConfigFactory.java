/*
 * Dagger factory that makes a new Clearcut data provider on each get() call and hands it the
 * application context.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneGoogleGilDaggerModule_ProvideIsolatedPrimitiveConfigFactory implements Factory {
    private final Provider contextProvider;

    public OneGoogleGilDaggerModule_ProvideIsolatedPrimitiveConfigFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the injected provider to be the Hilt application-context factory; any
        // other provider throws ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        return new OneGoogleGilDaggerModule$1(context);
    }
}
