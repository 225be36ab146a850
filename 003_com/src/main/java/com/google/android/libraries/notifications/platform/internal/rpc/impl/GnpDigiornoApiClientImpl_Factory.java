/*
 * Dagger factory that creates a new GnpDigiornoApiClientImpl on every get, pulling each of the
 * five dependencies from its provider at that moment. The constructor only stores the providers,
 * so nothing is resolved or cached until get runs. The HTTP client provider supplies the
 * CommonGnpHttpClient type, which is passed where the client expects a GnpHttpClient.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManagerFutureAdapterImpl;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GnpDigiornoApiClientImpl_Factory implements Factory<GnpDigiornoApiClientImpl> {
  private final Provider<CommonGnpHttpClient> httpClientProvider;

  private final Provider<Optional<GnpConfig>> gnpConfigProvider;

  private final Provider<GnpAuthManagerFutureAdapterImpl> authUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> signingCertificateFingerprintProvider;

  public GnpDigiornoApiClientImpl_Factory(
      Provider<CommonGnpHttpClient> httpClientProvider,
      Provider<Optional<GnpConfig>> gnpConfigProvider,
      Provider<GnpAuthManagerFutureAdapterImpl> authUtilProvider,
      Provider<Context> contextProvider,
      Provider<String> signingCertificateFingerprintProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.authUtilProvider = authUtilProvider;
    this.contextProvider = contextProvider;
    this.signingCertificateFingerprintProvider = signingCertificateFingerprintProvider;
  }

  /**
   * Each call asks every provider once, in constructor parameter order, so scoping of the returned
   * objects is decided by the providers, not here.
   */
  @Override
  public GnpDigiornoApiClientImpl get() {
    return new GnpDigiornoApiClientImpl(
        httpClientProvider.get(),
        gnpConfigProvider.get(),
        authUtilProvider.get(),
        contextProvider.get(),
        signingCertificateFingerprintProvider.get());
  }
}
