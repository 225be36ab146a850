/*
 * Supplies SetUserPreferenceRequestBuilder instances for Dagger; each get() fetches a config and a
 * target-creation helper from the two providers and passes them to a new builder.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserPreferenceRequestBuilder_Factory implements Factory {
   private final Provider gnpConfigProvider;
   private final Provider targetCreatorHelperProvider;

   public SetUserPreferenceRequestBuilder_Factory(Provider gnpConfigProvider, Provider targetCreatorHelperProvider) {
      this.gnpConfigProvider = gnpConfigProvider;
      this.targetCreatorHelperProvider = targetCreatorHelperProvider;
   }

   @Override
   public final Object get() {
      // A null from either provider surfaces as a NullPointerException from the builder's
      // constructor checks, not from this method.
      return new SetUserPreferenceRequestBuilder((GnpConfig)this.gnpConfigProvider.get(), (TargetCreatorHelper)this.targetCreatorHelperProvider.get());
   }
}
