/*
 * Builds a new RestrictedGoogleAuthFactory on each get() from the injected auth-client and
 * executor providers, and also calls the context provider.
 */
package com.google.android.libraries.onegoogle.owners.mdi.checkpoint;

import com.google.android.gms.auth.aang.GoogleAuthClient;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class RestrictedGoogleAuthFactory_Factory implements Factory<RestrictedGoogleAuthFactory> {
    private final Provider contextProvider;
    private final Provider executorServiceProvider;
    private final Provider googleAuthClientProvider;

    @Override // javax.inject.Provider
    public final RestrictedGoogleAuthFactory get() {
        // The cast requires this provider to be
        // GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory; any other implementation
        // throws ClassCastException.
        GoogleAuthClient googleAuthClient = ((GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory) this.googleAuthClientProvider).get();
        ExecutorService executorService = (ExecutorService) this.executorServiceProvider.get();
        // The context is requested but not passed on.
        ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // The constructor throws NullPointerException if the executor provider returned null.
        return new RestrictedGoogleAuthFactory(googleAuthClient, executorService);
    }

    /**
     * Arguments come in the order client, executor, context, which differs from the order of the
     * field declarations.
     */
    public RestrictedGoogleAuthFactory_Factory(Provider googleAuthClientProvider, Provider executorServiceProvider, Provider contextProvider) {
        this.googleAuthClientProvider = googleAuthClientProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.contextProvider = contextProvider;
    }
}
