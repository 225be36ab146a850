/*
 * A Dagger factory that holds twelve providers, one for each constructor argument of
 * MultiLoginUpdateRegistrationRequestBuilder. Each get resolves eleven of them and casts the
 * results in the constructor's order. The in-app push flag's provider is passed on unresolved, so
 * the builder reads the flag only when it needs it.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil;
import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

/**
 * Creates a MultiLoginUpdateRegistrationRequestBuilder per call from its providers, in the
 * constructor's order; the in-app push flag is handed on as its provider.
 */
public final class MultiLoginUpdateRegistrationRequestBuilder_Factory implements Factory {
  private final Provider gnpConfigProvider;
  private final Provider requestUtilProvider;
  /**
   * The fetch-only, push and unified push data providers come as Optionals, the form that
   * RegistrationDataProviderHelper chooses among by target type.
   */
  private final Provider gnpFetchOnlyRegistrationDataProvider;
  private final Provider gnpFcmRegistrationDataProvider;
  private final Provider unifiedGnpFcmRegistrationDataProvider;
  private final Provider deliveryAddressHelperProvider;
  /**
   * Both contexts are CoroutineContexts, so swapping them would still compile; only their position
   * tells them apart.
   */
  private final Provider gnpBackgroundContextProvider;
  private final Provider gnpBlockingContextProvider;
  private final Provider gnpRegistrationDataProvider;
  private final Provider contextProvider;
  private final Provider clientStreamzProvider;
  /**
   * Kept as a Provider, the form in which RegistrationDataProviderHelper and GnpRegistrationUtil
   * take the flag.
   */
  private final Provider inappPushEnabledFlagProvider;

  /**
   * Every parameter is a raw Provider, so an argument in the wrong place compiles and fails only
   * at the cast in get.
   */
  public MultiLoginUpdateRegistrationRequestBuilder_Factory(
      Provider gnpConfigProvider,
      Provider requestUtilProvider,
      Provider gnpFetchOnlyRegistrationDataProvider,
      Provider gnpFcmRegistrationDataProvider,
      Provider unifiedGnpFcmRegistrationDataProvider,
      Provider deliveryAddressHelperProvider,
      Provider gnpBackgroundContextProvider,
      Provider gnpBlockingContextProvider,
      Provider gnpRegistrationDataProvider,
      Provider contextProvider,
      Provider clientStreamzProvider,
      Provider inappPushEnabledFlagProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.requestUtilProvider = requestUtilProvider;
    this.gnpFetchOnlyRegistrationDataProvider = gnpFetchOnlyRegistrationDataProvider;
    this.gnpFcmRegistrationDataProvider = gnpFcmRegistrationDataProvider;
    this.unifiedGnpFcmRegistrationDataProvider = unifiedGnpFcmRegistrationDataProvider;
    this.deliveryAddressHelperProvider = deliveryAddressHelperProvider;
    this.gnpBackgroundContextProvider = gnpBackgroundContextProvider;
    this.gnpBlockingContextProvider = gnpBlockingContextProvider;
    this.gnpRegistrationDataProvider = gnpRegistrationDataProvider;
    this.contextProvider = contextProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
  }

  @Override
  public final MultiLoginUpdateRegistrationRequestBuilder get() {
    // The arguments follow the builder constructor's order. A cast that does not match the bound
    // type throws ClassCastException on this call.
    return new MultiLoginUpdateRegistrationRequestBuilder(
        (GnpConfig) gnpConfigProvider.get(),
        (RequestUtil) requestUtilProvider.get(),
        (Optional) gnpFetchOnlyRegistrationDataProvider.get(),
        (Optional) gnpFcmRegistrationDataProvider.get(),
        (Optional) unifiedGnpFcmRegistrationDataProvider.get(),
        (DeliveryAddressHelper) deliveryAddressHelperProvider.get(),
        (CoroutineContext) gnpBackgroundContextProvider.get(),
        (CoroutineContext) gnpBlockingContextProvider.get(),
        (Optional) gnpRegistrationDataProvider.get(),
        (Context) contextProvider.get(),
        (ClientStreamz) clientStreamzProvider.get(),
        inappPushEnabledFlagProvider);
  }
}
