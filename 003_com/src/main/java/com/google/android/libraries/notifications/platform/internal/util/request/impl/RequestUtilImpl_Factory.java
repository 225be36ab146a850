/*
 * Builds a new RequestUtilImpl on every get call by resolving seven injected providers and passing
 * the eighth through unresolved. The context, three optional registration data instances and the
 * capabilities provider come from providers cast to their generated classes. The config and
 * executor are read through the plain Provider interface and then cast. Argument order matters,
 * because the constructor receives them positionally.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider_Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestUtilImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider gnpConfigProvider;
  /**
   * This field and the next two hold providers of the same class. Each yields a Guava Optional for
   * its own registration data source.
   */
  private final Provider unifiedGnpFcmRegistrationDataProvider;
  private final Provider gnpFetchOnlyRegistrationDataProvider;
  private final Provider gnpFcmRegistrationDataProvider;
  private final Provider capabilitiesProvider;
  private final Provider lightweightExecuterProvider;
  /**
   * Unlike the other fields, this provider is handed to RequestUtilImpl as is, so the flag is not
   * read when the factory builds the object.
   */
  private final Provider inappPushEnabledFlagProvider;

  public RequestUtilImpl_Factory(Provider contextProvider, Provider gnpConfigProvider, Provider unifiedGnpFcmRegistrationDataProvider, Provider gnpFetchOnlyRegistrationDataProvider, Provider gnpFcmRegistrationDataProvider, Provider capabilitiesProvider, Provider lightweightExecuterProvider, Provider inappPushEnabledFlagProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.unifiedGnpFcmRegistrationDataProvider = unifiedGnpFcmRegistrationDataProvider;
    this.gnpFetchOnlyRegistrationDataProvider = gnpFetchOnlyRegistrationDataProvider;
    this.gnpFcmRegistrationDataProvider = gnpFcmRegistrationDataProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.lightweightExecuterProvider = lightweightExecuterProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
  }

  @Override
  public final RequestUtilImpl get() {
    // Each cast requires the injected provider to be that exact generated class; any other wiring
    // fails with ClassCastException here.
    Context instance = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // The config is fetched as Object and only cast to GnpConfig when the constructor is called
    // below.
    Object instance2 = gnpConfigProvider.get();
    // These three providers share a class but are separate instances. Swapping them would hand the
    // wrong registration data to the wrong constructor slot without any type error.
    Optional instance3 = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) unifiedGnpFcmRegistrationDataProvider).get();
    Optional instance4 = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpFetchOnlyRegistrationDataProvider).get();
    Optional instance5 = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpFcmRegistrationDataProvider).get();
    CapabilitiesProvider instance6 = ((CapabilitiesProvider_Factory) capabilitiesProvider).get();
    // The executor is resolved inline and cast to ListeningExecutorService. The flag provider is
    // passed as the last argument without calling get.
    return new RequestUtilImpl(instance, (GnpConfig) instance2, instance3, instance4, instance5, instance6, (ListeningExecutorService) lightweightExecuterProvider.get(), inappPushEnabledFlagProvider);
  }
}
