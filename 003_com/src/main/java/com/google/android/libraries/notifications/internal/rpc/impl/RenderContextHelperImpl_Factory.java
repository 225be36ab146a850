/*
 * Supplies RenderContextHelperImpl instances for Dagger from nine providers. Several providers are
 * cast to specific provider classes before use, so the object graph must bind exactly those
 * classes. Each get() builds a new helper from values fetched on that call.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.rpc.InterruptionFilterState;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider_Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Each field holds the provider for one RenderContextHelperImpl constructor argument, and get()
 * passes them in the same order as the constructor parameters.
 */
public final class RenderContextHelperImpl_Factory implements Factory {
   private final Provider contextProvider;
   private final Provider gnpConfigProvider;
   private final Provider devicePayloadProvider;
   private final Provider notificationChannelHelperProvider;
   private final Provider deviceStateHelperProvider;
   private final Provider capabilitiesProvider;
   private final Provider interruptionFilterStateProvider;
   private final Provider gnpRegistrationDataProvider;
   private final Provider gnpRegistrationPreferencesHelperProvider;

   public RenderContextHelperImpl_Factory(Provider contextProvider, Provider gnpConfigProvider, Provider devicePayloadProvider, Provider notificationChannelHelperProvider, Provider deviceStateHelperProvider, Provider capabilitiesProvider, Provider interruptionFilterStateProvider, Provider gnpRegistrationDataProvider, Provider gnpRegistrationPreferencesHelperProvider) {
      this.contextProvider = contextProvider;
      this.gnpConfigProvider = gnpConfigProvider;
      this.devicePayloadProvider = devicePayloadProvider;
      this.notificationChannelHelperProvider = notificationChannelHelperProvider;
      this.deviceStateHelperProvider = deviceStateHelperProvider;
      this.capabilitiesProvider = capabilitiesProvider;
      this.interruptionFilterStateProvider = interruptionFilterStateProvider;
      this.gnpRegistrationDataProvider = gnpRegistrationDataProvider;
      this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
   }

   /**
    * Context, device payload, capabilities, registration data and registration preferences helper
    * come through their concrete provider classes; a differently typed binding for any of those
    * five would fail with ClassCastException here rather than at graph setup.
    */
   @Override
   public final Object get() {
      // The device state helper is taken straight from the InstanceFactory's instance field
      // instead of through get(), so that provider must be an InstanceFactory holding a Guava
      // Optional. The device payload and registration data providers are both cast to the
      // present-Optional provider class.
      return new RenderContextHelperImpl(((ApplicationContextModule_ProvideContextFactory)this.contextProvider).get(), (GnpConfig)this.gnpConfigProvider.get(), ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider)this.devicePayloadProvider).get(), (NotificationChannelHelper)this.notificationChannelHelperProvider.get(), (Optional)((InstanceFactory)this.deviceStateHelperProvider).instance, ((CapabilitiesProvider_Factory)this.capabilitiesProvider).get(), (InterruptionFilterState)this.interruptionFilterStateProvider.get(), ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider)this.gnpRegistrationDataProvider).get(), ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory)this.gnpRegistrationPreferencesHelperProvider).get());
   }
}
