/*
 * Works out a flag value each time it is asked. get() fetches the application Context from
 * contextProvider, passes it to a new GnpPhenotypeContextInitImpl, and then returns the
 * injectNonSingletonIntentHandlers flag read from EntryPoints.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import googledata.experiments.mobile.gnp_android.features.EntryPoints;

public final class DaggerExperimentsModule_ProvideInjectNonSingletonsFactory
    implements Factory {
  private final Provider contextProvider;

  public DaggerExperimentsModule_ProvideInjectNonSingletonsFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // contextProvider must be an ApplicationContextModule_ProvideContextFactory, because any other
    // Provider makes this cast throw ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // Phenotype needs the context before the flag can be read.
    new GnpPhenotypeContextInitImpl().initPhenotypeContext(context);
    // This factory keeps no cache, so every get() call repeats the initialisation and reads the
    // flag again. The value is returned typed as Object.
    return EntryPoints.INSTANCE.get().injectNonSingletonIntentHandlers();
  }
}
