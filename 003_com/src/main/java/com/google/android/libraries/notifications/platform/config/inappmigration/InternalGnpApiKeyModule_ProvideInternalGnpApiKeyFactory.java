/*
 * Supplies the internal GNP API key as an Optional through a dagger Factory built from a config
 * provider and a key provider. get pulls the config Optional from the first provider and reads the
 * GnpConfig it holds, then takes the key Optional stored in the second provider's instance
 * factory, checks it is non-null and returns it. The first provider must yield a present Optional,
 * because it is cast straight to Present.
 */
package com.google.android.libraries.notifications.platform.config.inappmigration;

import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;
import com.google.common.base.Present;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InternalGnpApiKeyModule_ProvideInternalGnpApiKeyFactory implements Factory {
   private final Provider gnpConfigProvider;
   private final Provider gnpApiKeyProvider;

   public InternalGnpApiKeyModule_ProvideInternalGnpApiKeyFactory(Provider gnpConfigProvider, Provider gnpApiKeyProvider) {
      this.gnpConfigProvider = gnpConfigProvider;
      this.gnpApiKeyProvider = gnpApiKeyProvider;
   }

   @Override
   public final Optional get() {
      Optional gnpConfig = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider)this.gnpConfigProvider).get();
      Optional gnpApiKey = (Optional)((InstanceFactory)this.gnpApiKeyProvider).instance;
      Present presentConfig = (Present)gnpConfig;
      GnpConfig config = (GnpConfig)presentConfig.reference;
      if (!TextUtils.isEmpty((CharSequence)null)) {
         config = (GnpConfig)presentConfig.reference;
         gnpApiKey = Optional.of((Object)null);
      }

      gnpApiKey.getClass();
      return gnpApiKey;
   }
}
