/*
 * Constructs an HttpRpcExecutor from twelve providers on each get(): application context, auth
 * manager, config, server URL, HTTP client, ClientStreamz, three Optional values, signing
 * certificate fingerprint and two coroutine contexts. Every call builds a new executor, so
 * ChimeRpcApiImpl_Factory also gets a new one each time it runs. Most providers are cast to
 * concrete factory classes before their value is fetched. Values are read in one order and passed
 * in the executor's constructor order, which differs from the reading order, so a change must keep
 * the final argument list aligned.
 */
package com.google.android.libraries.notifications.rpc.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient_Factory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_Companion_ProvideGnpServerUrlFactory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpRpcModule_ProvideSigningCertificateFingerprintFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HttpRpcExecutor_Factory implements Factory {
  private final Provider authUtilProvider;
  private final Provider backgroundContextProvider;
  private final Provider blockingContextProvider;
  private final Provider clientStreamzProvider;
  private final Provider contextProvider;
  private final Provider fitbitAuthDataProvider;
  private final Provider gnpConfigProvider;
  private final Provider gnpHttpClientProvider;
  private final Provider gnpServerUrlProvider;
  private final Provider signingCertificateFingerprintProvider;
  private final Provider youTubeVisitorDataProvider;
  private final Provider zwiebackHelperProvider;

  /**
   * This parameter order matches HttpRpcExecutor's own argument order; every parameter is a raw
   * Provider, so a misplaced one compiles and fails only in get().
   */
  public HttpRpcExecutor_Factory(Provider contextProvider, Provider authUtilProvider, Provider gnpConfigProvider, Provider gnpServerUrlProvider, Provider gnpHttpClientProvider, Provider clientStreamzProvider, Provider zwiebackHelperProvider, Provider youTubeVisitorDataProvider, Provider signingCertificateFingerprintProvider, Provider fitbitAuthDataProvider, Provider blockingContextProvider, Provider backgroundContextProvider) {
    this.contextProvider = contextProvider;
    this.authUtilProvider = authUtilProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.gnpServerUrlProvider = gnpServerUrlProvider;
    this.gnpHttpClientProvider = gnpHttpClientProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.zwiebackHelperProvider = zwiebackHelperProvider;
    this.youTubeVisitorDataProvider = youTubeVisitorDataProvider;
    this.signingCertificateFingerprintProvider = signingCertificateFingerprintProvider;
    this.fitbitAuthDataProvider = fitbitAuthDataProvider;
    this.blockingContextProvider = blockingContextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public HttpRpcExecutor get() {
    Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    GnpAuthManager authManager = (GnpAuthManager) this.authUtilProvider.get();
    GnpConfig config = (GnpConfig) this.gnpConfigProvider.get();
    String serverUrl = ((GnpConfigModule_Companion_ProvideGnpServerUrlFactory) this.gnpServerUrlProvider).get();
    CommonGnpHttpClient httpClient = ((CommonGnpHttpClient_Factory) this.gnpHttpClientProvider).get();
    ClientStreamz clientStreamz = (ClientStreamz) this.clientStreamzProvider.get();
    // These two are bound as fixed instances and read directly.
    Object fitbitAuthDataInstance = ((InstanceFactory) this.fitbitAuthDataProvider).instance;
    Object youTubeVisitorDataInstance = ((InstanceFactory) this.youTubeVisitorDataProvider).instance;
    Optional zwiebackHelper = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.zwiebackHelperProvider).get();
    // The raw instances are cast to Optional only at this point, so a bound value that is not an
    // Optional fails here rather than where its field was read.
    Optional youTubeVisitorData = (Optional) youTubeVisitorDataInstance;
    String signingCertificateFingerprint = ((GnpRpcModule_ProvideSigningCertificateFingerprintFactory) this.signingCertificateFingerprintProvider).get();
    Optional fitbitAuthData = (Optional) fitbitAuthDataInstance;
    // Both contexts have the same type, so swapping the blocking and background providers compiles
    // yet hands the executor each context in the other's role.
    CoroutineContext blockingContext = ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.blockingContextProvider).get();
    CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) this.backgroundContextProvider).get();
    // Argument order must match the executor's constructor exactly; it holds three Optionals, two
    // Strings and two CoroutineContexts, so a swap among same-typed values would compile without
    // complaint.
    return new HttpRpcExecutor(context, authManager, config, serverUrl, httpClient, clientStreamz, zwiebackHelper, youTubeVisitorData, signingCertificateFingerprint, fitbitAuthData, blockingContext, backgroundContext);
  }
}
