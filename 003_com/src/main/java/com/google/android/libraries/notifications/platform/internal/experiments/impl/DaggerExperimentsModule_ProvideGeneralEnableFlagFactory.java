/*
 * Computes a Boolean that is true only when both a feature flag read through EntryPoints and the
 * GnpConfig value from getEnableGrowthKitIfExists are true. Each get() call fetches the context
 * and config, builds a fresh phenotype-context initializer, and initializes it with the context
 * before reading the flag.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory;

import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.EntryPoints;

import javax.inject.Provider;

public final class DaggerExperimentsModule_ProvideGeneralEnableFlagFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  private final Provider<GnpConfig> gnpConfigProvider;

  public DaggerExperimentsModule_ProvideGeneralEnableFlagFactory(Provider<Context> contextProvider,
      Provider<GnpConfig> gnpConfigProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
  }

  @Override
  public Boolean get() {
    Context context = contextProvider.get();
    GnpPhenotypeContextInit phenotypeContextInit = GnpPhenotypeContextInitImpl_Factory.newInstance();
    GnpConfig gnpConfig = gnpConfigProvider.get();
    // Initialization runs before the flag read on the next line, so the flag is read only after
    // the phenotype context is set up.
    phenotypeContextInit.initPhenotypeContext(context);
    // The && short-circuits, so when the flag is false the config value is never read.
    return EntryPoints.INSTANCE.get().enableGrowthkit() && gnpConfig.getEnableGrowthKitIfExists();
  }
}
