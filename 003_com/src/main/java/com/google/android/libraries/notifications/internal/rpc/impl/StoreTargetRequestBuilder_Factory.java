/*
 * Supplies StoreTargetRequestBuilder instances for Dagger from ten providers, fetching every
 * dependency anew on each get() and passing them to a new builder. Most providers are used through
 * the plain Provider interface. The context and registration preferences providers must be the
 * specific factory classes they are cast to, and the encryption manager provider must be an
 * InstanceFactory whose stored instance is a Guava Optional.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Field order matches the constructor parameters of StoreTargetRequestBuilder, so keep the two in
 * step when adding or removing a dependency.
 */
public final class StoreTargetRequestBuilder_Factory implements Factory {
   private final Provider gnpConfigProvider;
   private final Provider registrationTokenManagerProvider;
   private final Provider renderContextHelperProvider;
   private final Provider targetCreatorHelperProvider;
   private final Provider selectionTokensHelperProvider;
   private final Provider clearcutLoggerProvider;
   /**
    * Unlike the other fields, this provider is never called through get(); get() reads its stored
    * instance directly, which means a binding that is not an InstanceFactory causes a
    * ClassCastException.
    */
   private final Provider gnpEncryptionManagerProvider;
   private final Provider contextProvider;
   private final Provider clientStreamzProvider;
   private final Provider gnpRegistrationPreferencesHelperProvider;

   public StoreTargetRequestBuilder_Factory(Provider gnpConfigProvider, Provider registrationTokenManagerProvider, Provider renderContextHelperProvider, Provider targetCreatorHelperProvider, Provider selectionTokensHelperProvider, Provider clearcutLoggerProvider, Provider gnpEncryptionManagerProvider, Provider contextProvider, Provider clientStreamzProvider, Provider gnpRegistrationPreferencesHelperProvider) {
      this.gnpConfigProvider = gnpConfigProvider;
      this.registrationTokenManagerProvider = registrationTokenManagerProvider;
      this.renderContextHelperProvider = renderContextHelperProvider;
      this.targetCreatorHelperProvider = targetCreatorHelperProvider;
      this.selectionTokensHelperProvider = selectionTokensHelperProvider;
      this.clearcutLoggerProvider = clearcutLoggerProvider;
      this.gnpEncryptionManagerProvider = gnpEncryptionManagerProvider;
      this.contextProvider = contextProvider;
      this.clientStreamzProvider = clientStreamzProvider;
      this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
   }

   /**
    * A new builder is made on every call, but whether its dependencies are shared between calls
    * depends on how each provider is scoped.
    */
   @Override
   public final Object get() {
      // Arguments are fetched left to right in constructor order. The context comes from the
      // application-context factory, and the preferences helper comes from the registration
      // module's factory class; casts to these concrete classes fail if the graph binds other
      // provider types.
      return new StoreTargetRequestBuilder((GnpConfig)this.gnpConfigProvider.get(), (RegistrationTokenManager)this.registrationTokenManagerProvider.get(), (RenderContextHelper)this.renderContextHelperProvider.get(), (TargetCreatorHelper)this.targetCreatorHelperProvider.get(), (SelectionTokensHelper)this.selectionTokensHelperProvider.get(), (ChimeClearcutLogger)this.clearcutLoggerProvider.get(), (Optional)((InstanceFactory)this.gnpEncryptionManagerProvider).instance, ((ApplicationContextModule_ProvideContextFactory)this.contextProvider).get(), (ClientStreamz)this.clientStreamzProvider.get(), ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory)this.gnpRegistrationPreferencesHelperProvider).get());
   }
}
