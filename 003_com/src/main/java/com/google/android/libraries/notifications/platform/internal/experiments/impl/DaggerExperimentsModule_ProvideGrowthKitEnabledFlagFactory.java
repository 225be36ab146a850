/*
 * On each get(), supplies whether the growth kit is on: both the growth kit experiment flag and
 * the app config's setting must be true.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory;

import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.EntryPoints;

import javax.inject.Provider;

/** Whether the growth kit runs: its experiment flag and the app config's growth kit setting. */
public final class DaggerExperimentsModule_ProvideGrowthKitEnabledFlagFactory implements Factory<Boolean> {
  private final Provider contextProvider;
  private final Provider gnpConfigProvider;

  public DaggerExperimentsModule_ProvideGrowthKitEnabledFlagFactory(Provider contextProvider, Provider gnpConfigProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
  }

  @Override
  public Boolean get() {
    // Both providers are raw, so their values are cast here; a provider of another type fails with
    // a ClassCastException.
    Context context = (Context) contextProvider.get();
    // A fresh initializer is made on every call.
    GnpPhenotypeContextInit phenotypeContextInit = GnpPhenotypeContextInitImpl_Factory.newInstance();
    GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.get();
    // Initializes the phenotype context with the app context before the flag is read below.
    phenotypeContextInit.initPhenotypeContext(context);
    // The && short-circuits, so the config's setting is only read when the flag is on.
    return EntryPoints.INSTANCE.get().enableGrowthkit() && gnpConfig.getEnableGrowthKitIfExists();
  }
}
