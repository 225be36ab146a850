/*
 * Dagger factory that builds a new GnpChimeApiClientImpl on every get call from nine providers.
 * The constructor only stores the providers; all resolving happens in get, one provider at a time
 * in field order. Most providers are cast to their concrete generated factory classes and called
 * directly, and the Fitbit auth data is read from an InstanceFactory field, so the casts tie this
 * factory to one exact binding graph. A provider of any other class fails with a
 * ClassCastException at get time, not at construction.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient_Factory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_Companion_ProvideGnpServerUrlFactory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpChimeApiClientImpl_Factory implements Factory {
    private final Provider gnpHttpClientProvider;
    private final Provider gnpConfigProvider;
    private final Provider gnpServerUrlProvider;
    private final Provider authUtilProvider;
    private final Provider contextProvider;
    private final Provider signingCertificateFingerprintProvider;
    private final Provider gnpBlockingContextProvider;
    private final Provider gnpLightweightScopeProvider;
    private final Provider fitbitAuthDataProvider;

    /**
     * Providers are stored one-to-one; since all share the raw Provider type, passing them in
     * another order still compiles and only fails when get casts them.
     */
    public GnpChimeApiClientImpl_Factory(Provider gnpHttpClientProvider, Provider gnpConfigProvider,
            Provider gnpServerUrlProvider, Provider authUtilProvider, Provider contextProvider,
            Provider signingCertificateFingerprintProvider, Provider gnpBlockingContextProvider,
            Provider gnpLightweightScopeProvider, Provider fitbitAuthDataProvider) {
        this.gnpHttpClientProvider = gnpHttpClientProvider;
        this.gnpConfigProvider = gnpConfigProvider;
        this.gnpServerUrlProvider = gnpServerUrlProvider;
        this.authUtilProvider = authUtilProvider;
        this.contextProvider = contextProvider;
        this.signingCertificateFingerprintProvider = signingCertificateFingerprintProvider;
        this.gnpBlockingContextProvider = gnpBlockingContextProvider;
        this.gnpLightweightScopeProvider = gnpLightweightScopeProvider;
        this.fitbitAuthDataProvider = fitbitAuthDataProvider;
    }

    @Override
    public final Object get() {
        // The HTTP client comes straight from CommonGnpHttpClient_Factory.get rather than through
        // the Provider interface.
        CommonGnpHttpClient client = ((CommonGnpHttpClient_Factory) this.gnpHttpClientProvider).get();
        GnpConfig config = (GnpConfig) this.gnpConfigProvider.get();
        // The server URL is taken from the config module's factory on every call.
        String serverUrl = ((GnpConfigModule_Companion_ProvideGnpServerUrlFactory) this.gnpServerUrlProvider).get();
        GnpAuthManager authManager = (GnpAuthManager) this.authUtilProvider.get();
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // May be null, because the fingerprint factory returns null whenever the lookup fails; the
        // client receives it unchanged.
        String signingCertificateFingerprint = ((GnpRpcModule_ProvideSigningCertificateFingerprintFactory) this.signingCertificateFingerprintProvider).get();
        CoroutineContext blockingContext = ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.gnpBlockingContextProvider).get();
        // The lightweight scope is resolved but not passed on
        ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.gnpLightweightScopeProvider).get();
        // Read from the InstanceFactory field rather than via get, so the bound Optional is passed
        // on as it is, whether present or absent.
        Optional fitbitAuthData = (Optional) ((InstanceFactory) this.fitbitAuthDataProvider).instance;
        // Eight of the nine resolved values reach the client constructor, in this order.
        return new GnpChimeApiClientImpl(client, config, serverUrl, authManager, context, signingCertificateFingerprint, blockingContext, fitbitAuthData);
    }
}
