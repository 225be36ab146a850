/*
 * Builds a GrowthKitGnpApiWrapper from thirteen injected Providers, returning a new wrapper on
 * every get() call. The constructor only stores the providers, and all resolution happens in
 * get(). That method resolves most dependencies eagerly, wraps two in caching Lazy handles, and
 * passes one provider through without calling it. Three providers are cast to specific Dagger
 * factory classes before use, so the graph must supply exactly those types.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GrowthKitGnpApiWrapper_Factory implements Factory {
  private final Provider lightweightContextProvider;
  private final Provider gnpChimeApiClientProvider;
  private final Provider gnpConfigProvider;
  /**
   * Never resolved by this factory; it is only wrapped in a Lazy, so this storage is built on the
   * wrapper's first use of it.
   */
  private final Provider gnpFetchOnlyAccountStorageProvider;
  private final Provider gnpFcmAccountStorageProvider;
  private final Provider gnpFcmRegistrationPreferencesHelperProvider;
  private final Provider versionedIdentifierStoreProvider;
  private final Provider deliveryAddressHelperProvider;
  private final Provider requestUtilProvider;
  /**
   * Never called here; the provider object itself goes to the wrapper.
   */
  private final Provider inappPushEnabledFlagProvider;
  private final Provider appPackageNameProvider;
  /**
   * Wrapped in a Lazy like the fetch-only storage provider, so it is not resolved during get().
   */
  private final Provider clientStreamzProvider;
  private final Provider clearcutLoggerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory creates none of the
   * dependencies.
   */
  public GrowthKitGnpApiWrapper_Factory(
      Provider lightweightContextProvider,
      Provider gnpChimeApiClientProvider,
      Provider gnpConfigProvider,
      Provider gnpFetchOnlyAccountStorageProvider,
      Provider gnpFcmAccountStorageProvider,
      Provider gnpFcmRegistrationPreferencesHelperProvider,
      Provider versionedIdentifierStoreProvider,
      Provider deliveryAddressHelperProvider,
      Provider requestUtilProvider,
      Provider inappPushEnabledFlagProvider,
      Provider appPackageNameProvider,
      Provider clientStreamzProvider,
      Provider clearcutLoggerProvider) {
    this.lightweightContextProvider = lightweightContextProvider;
    this.gnpChimeApiClientProvider = gnpChimeApiClientProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.gnpFetchOnlyAccountStorageProvider = gnpFetchOnlyAccountStorageProvider;
    this.gnpFcmAccountStorageProvider = gnpFcmAccountStorageProvider;
    this.gnpFcmRegistrationPreferencesHelperProvider = gnpFcmRegistrationPreferencesHelperProvider;
    this.versionedIdentifierStoreProvider = versionedIdentifierStoreProvider;
    this.deliveryAddressHelperProvider = deliveryAddressHelperProvider;
    this.requestUtilProvider = requestUtilProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public Object get() {
    // This cast, and the ones applied to the FCM storage and registration-preferences providers,
    // require the injected Provider to be that exact factory class; any other implementation
    // throws ClassCastException here.
    CoroutineContext lightweightContext =
        ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) this.lightweightContextProvider).get();
    GnpChimeApiClient gnpChimeApiClient = (GnpChimeApiClient) this.gnpChimeApiClientProvider.get();
    GnpConfig gnpConfig = (GnpConfig) this.gnpConfigProvider.get();
    // DoubleCheck.lazy puts off the provider's first get() until the wrapper asks for the value,
    // then caches it in this Lazy; since a new Lazy is made per get() call, the caching lasts for
    // one wrapper only.
    Lazy gnpFetchOnlyAccountStorageLazy = DoubleCheck.lazy(this.gnpFetchOnlyAccountStorageProvider);
    GnpAccountStorage gnpFcmAccountStorage =
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpFcmAccountStorageProvider).get();
    GnpRegistrationPreferencesHelperImpl gnpFcmRegistrationPreferencesHelper =
        ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory)
                this.gnpFcmRegistrationPreferencesHelperProvider)
            .get();
    PerAccountProvider versionedIdentifierStore = (PerAccountProvider) this.versionedIdentifierStoreProvider.get();
    DeliveryAddressHelper deliveryAddressHelper = (DeliveryAddressHelper) this.deliveryAddressHelperProvider.get();
    RequestUtil requestUtil = (RequestUtil) this.requestUtilProvider.get();
    String appPackageName = (String) this.appPackageNameProvider.get();
    // Same deferral as the fetch-only storage: the streamz object is created at most once per
    // wrapper, and only if the wrapper uses it.
    Lazy clientStreamzLazy = DoubleCheck.lazy(this.clientStreamzProvider);
    ClearcutLogger clearcutLogger = (ClearcutLogger) this.clearcutLoggerProvider.get();
    // The flag provider itself is handed over so the flag is read at use time.
    return new GrowthKitGnpApiWrapper(
        lightweightContext,
        gnpChimeApiClient,
        gnpConfig,
        gnpFetchOnlyAccountStorageLazy,
        gnpFcmAccountStorage,
        gnpFcmRegistrationPreferencesHelper,
        versionedIdentifierStore,
        deliveryAddressHelper,
        requestUtil,
        this.inappPushEnabledFlagProvider,
        appPackageName,
        clientStreamzLazy,
        clearcutLogger);
  }
}
