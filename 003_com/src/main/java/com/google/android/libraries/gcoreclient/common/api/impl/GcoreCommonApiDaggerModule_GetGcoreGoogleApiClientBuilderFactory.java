/*
 * Dagger factory that supplies a GcoreGoogleApiClient$Builder bound to a Context by building a new
 * GcoreGoogleApiClientImpl$Builder each time.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory implements Factory<GcoreGoogleApiClient$Builder> {
    private final Provider<Context> contextProvider;

    public GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final GcoreGoogleApiClient$Builder get() {
        // The Context provider is queried on every call, so each get() returns a separate builder
        // and callers never share one.
        return getGcoreGoogleApiClientBuilder(this.contextProvider.get());
    }

    /**
     * Static entry point for callers that already hold a Context and need no Provider.
     */
    public static GcoreGoogleApiClient$Builder getGcoreGoogleApiClientBuilder(Context context) {
        return Preconditions.checkNotNull(new GcoreGoogleApiClientImpl$Builder(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
