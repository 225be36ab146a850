/*
 * Builds a new GrowthApiHttpClientImpl on every get() from its injected providers and a host and
 * port read from Sync experiment flags. The fingerprint, API key and HTTP client providers are
 * cast to concrete generated factories, so they must be those types. migrateToHostAndPortFlags
 * picks the flag source. When it is on, host and port come from the separate host and port flags.
 * When it is off, both are parsed from the legacy "host:port" url flag. The client-streamz
 * provider is never called here. It is only wrapped in a Lazy, so building the client does not
 * create that object.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalProdModule_ProvideAppCertificateFingerprintFactory;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient_Factory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManagerFutureAdapterImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import googledata.experiments.mobile.growthkit_android.features.Sync;

import java.util.List;

import javax.inject.Provider;

public final class GrowthApiHttpClientImpl_Factory implements Factory<GrowthApiHttpClientImpl> {
  private final Provider<ListeningExecutorService> executorProvider;

  private final Provider<String> appCertFingerprintProvider;

  private final Provider<String> appPackageNameProvider;

  private final Provider<Optional<String>> apiKeyProvider;

  private final Provider<CommonGnpHttpClient> httpClientProvider;

  private final Provider<GnpAuthManagerFutureAdapterImpl> authUtilProvider;

  /**
   * Raw-typed, so its element type is not checked here. It is used only through DoubleCheck.lazy.
   */
  private final Provider clientStreamzProvider;

  public GrowthApiHttpClientImpl_Factory(Provider<ListeningExecutorService> executorProvider,
      Provider<String> appCertFingerprintProvider, Provider<String> appPackageNameProvider,
      Provider<Optional<String>> apiKeyProvider,
      Provider<CommonGnpHttpClient> httpClientProvider,
      Provider<GnpAuthManagerFutureAdapterImpl> authUtilProvider,
      Provider clientStreamzProvider) {
    this.executorProvider = executorProvider;
    this.appCertFingerprintProvider = appCertFingerprintProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.httpClientProvider = httpClientProvider;
    this.authUtilProvider = authUtilProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public GrowthApiHttpClientImpl get() {
    ListeningExecutorService executor = executorProvider.get();
    // The fingerprint may be null when the certificate lookup failed.
    String appCertFingerprint =
        ((GrowthKitInternalProdModule_ProvideAppCertificateFingerprintFactory) appCertFingerprintProvider).get();
    String appPackageName = appPackageNameProvider.get();
    Optional<String> apiKey =
        ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) apiKeyProvider).get();
    String host;
    if (Sync.migrateToHostAndPortFlags()) {
      host = Sync.INSTANCE.get().host();
    } else {
      // The legacy flag holds the address as "host:port".
      List<String> parts = Splitter.on(':').splitToList(Sync.url());
      // For example, "example.com:443" splits to ["example.com", "443"], giving host
      // "example.com". A value with no colon becomes the host as a whole.
      host = parts.get(0);
    }
    // The port stays 0 when the legacy url has no ":port" part.
    int port = 0;
    if (Sync.migrateToHostAndPortFlags()) {
      // The cast narrows the flag's port value to an int.
      port = (int) Sync.INSTANCE.get().port();
    } else {
      List<String> parts = Splitter.on(':').splitToList(Sync.url());
      if (parts.size() > 1) {
        // Only the second segment is used, so "h:443:x" gives 443. Non-numeric text such as
        // "h:abc" throws NumberFormatException out of get().
        port = Integer.parseInt(parts.get(1));
      }
    }
    CommonGnpHttpClient httpClient = ((CommonGnpHttpClient_Factory) httpClientProvider).get();
    GnpAuthManagerFutureAdapterImpl authUtil = authUtilProvider.get();
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and then reuses
    // that result.
    Lazy clientStreamz = DoubleCheck.lazy(clientStreamzProvider);
    return new GrowthApiHttpClientImpl(executor, appCertFingerprint, appPackageName, apiKey, host, port, httpClient, authUtil, clientStreamz);
  }
}
