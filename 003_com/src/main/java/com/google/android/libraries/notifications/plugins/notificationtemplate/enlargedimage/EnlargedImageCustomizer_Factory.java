/*
 * Dagger factory that builds an EnlargedImageCustomizer from four injected providers. Each get()
 * call makes a new customizer, pulling a value from every provider and passing them in this order:
 * builder helper, context, config, logger.
 */
package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage;

import android.content.Context;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationBuilderHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnlargedImageCustomizer_Factory implements Factory {
    private final Provider clearcutLoggerProvider;
    private final Provider gnpConfigProvider;
    private final Provider contextProvider;
    private final Provider notificationBuilderHelperProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public EnlargedImageCustomizer_Factory(Provider notificationBuilderHelperProvider, Provider contextProvider, Provider gnpConfigProvider, Provider clearcutLoggerProvider) {
        this.notificationBuilderHelperProvider = notificationBuilderHelperProvider;
        this.contextProvider = contextProvider;
        this.gnpConfigProvider = gnpConfigProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
    }

    @Override
    public Object get() {
        // The context provider is cast to ApplicationContextModule_ProvideContextFactory instead
        // of being read through Provider.get(), so wiring in any other Provider type fails here
        // with a ClassCastException.
        return new EnlargedImageCustomizer((NotificationBuilderHelper)this.notificationBuilderHelperProvider.get(), ((ApplicationContextModule_ProvideContextFactory)this.contextProvider).get(), (GnpConfig)this.gnpConfigProvider.get(), (ChimeClearcutLogger)this.clearcutLoggerProvider.get());
    }
}
