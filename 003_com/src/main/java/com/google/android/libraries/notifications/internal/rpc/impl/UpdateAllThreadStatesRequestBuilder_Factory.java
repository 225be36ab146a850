/*
 * Supplies UpdateAllThreadStatesRequestBuilder instances for Dagger; each get() combines a config
 * and a target-creation helper from two providers into a new builder.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAllThreadStatesRequestBuilder_Factory implements Factory {
   private final Provider gnpConfigProvider;
   private final Provider targetCreatorHelperProvider;

   public UpdateAllThreadStatesRequestBuilder_Factory(Provider gnpConfigProvider, Provider targetCreatorHelperProvider) {
      this.gnpConfigProvider = gnpConfigProvider;
      this.targetCreatorHelperProvider = targetCreatorHelperProvider;
   }

   /**
    * The return type is narrowed from Object to the builder class, so direct callers get a typed
    * result without casting, while callers through the Factory interface still get an Object.
    */
   @Override
   public final UpdateAllThreadStatesRequestBuilder get() {
      return new UpdateAllThreadStatesRequestBuilder((GnpConfig)this.gnpConfigProvider.get(), (TargetCreatorHelper)this.targetCreatorHelperProvider.get());
   }
}
