package com.google.android.libraries.onegoogle.owners.mdi.checkpoint;

import android.content.Context;

import com.google.android.gms.auth.aang.GoogleAuthClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

/**
 * Builds a new RestrictedGoogleAuth on every get() from the auth client, the background executor
 * and the context, in the order the fragment component builds one by hand.
 */
public final class RestrictedGoogleAuth_Factory implements Factory<RestrictedGoogleAuth> {
    private final Provider googleAuthClientProvider;
    private final Provider executorServiceProvider;
    private final Provider contextProvider;

    public RestrictedGoogleAuth_Factory(Provider googleAuthClientProvider, Provider executorServiceProvider, Provider contextProvider) {
        this.googleAuthClientProvider = googleAuthClientProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final RestrictedGoogleAuth get() {
        return new RestrictedGoogleAuth(
            (GoogleAuthClient) googleAuthClientProvider.get(),
            (ExecutorService) executorServiceProvider.get(),
            (Context) contextProvider.get());
    }
}
