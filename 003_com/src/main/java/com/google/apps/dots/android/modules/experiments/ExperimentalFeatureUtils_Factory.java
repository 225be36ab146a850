/*
 * Dagger factory that builds a new ExperimentalFeatureUtils on each get(). The experiments util,
 * preferences and compile-time experiments are fetched at once. The ConfigUtil provider is wrapped
 * in a Lazy, so it is resolved only when a feature check first needs the config.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentalFeatureUtils_Factory implements Factory {
  private final Provider experimentsUtilProvider;
  private final Provider configUtilSupplierProvider;
  private final Provider preferencesProvider;
  private final Provider compileTimeExperimentsProvider;

  public ExperimentalFeatureUtils_Factory(Provider experimentsUtilProvider, 
    Provider configUtilSupplierProvider, Provider preferencesProvider,
    Provider compileTimeExperimentsProvider) {
    this.experimentsUtilProvider = experimentsUtilProvider;
    this.configUtilSupplierProvider = configUtilSupplierProvider;
    this.preferencesProvider = preferencesProvider;
    this.compileTimeExperimentsProvider = compileTimeExperimentsProvider;
  }

  @Override
  public final Object get() {
    ExperimentsUtil experimentsUtil = (ExperimentsUtil) experimentsUtilProvider.get();
    // DoubleCheck.lazy caches the first value, so one ExperimentalFeatureUtils keeps using the
    // same ConfigUtil.
    Lazy lazy = DoubleCheck.lazy(configUtilSupplierProvider);
    Preferences preferences = (Preferences) preferencesProvider.get();
    // The cast expects the provider to yield a CompileTimeExperiments; any other type throws
    // ClassCastException here.
    CompileTimeExperiments compileTimeExperiments = (CompileTimeExperiments) compileTimeExperimentsProvider.get();
    return new ExperimentalFeatureUtils(experimentsUtil, lazy, preferences, compileTimeExperiments);
  }
 
}
