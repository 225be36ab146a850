/*
 * Supplies RemoveTargetRequestBuilder instances for Dagger by holding three providers and building
 * a new builder from their current values on each request.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveTargetRequestBuilder_Factory implements Factory {
   private final Provider gnpConfigProvider;
   private final Provider registrationTokenManagerProvider;
   private final Provider targetCreatorHelperProvider;

   public RemoveTargetRequestBuilder_Factory(Provider gnpConfigProvider, Provider registrationTokenManagerProvider, Provider targetCreatorHelperProvider) {
      this.gnpConfigProvider = gnpConfigProvider;
      this.registrationTokenManagerProvider = registrationTokenManagerProvider;
      this.targetCreatorHelperProvider = targetCreatorHelperProvider;
   }

   @Override
   public final Object get() {
      // No instance is cached here, so every get() call builds a new builder; the three providers
      // are queried in constructor order, and each result is cast to the type that builder's
      // constructor expects.
      return new RemoveTargetRequestBuilder((GnpConfig)this.gnpConfigProvider.get(), (RegistrationTokenManager)this.registrationTokenManagerProvider.get(), (TargetCreatorHelper)this.targetCreatorHelperProvider.get());
   }
}
