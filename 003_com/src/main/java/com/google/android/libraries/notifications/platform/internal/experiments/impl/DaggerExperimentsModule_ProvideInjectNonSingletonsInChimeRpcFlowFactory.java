/*
 * Works out the injectNonSingletonInstancesInRpcFlows flag each time it is asked. get() takes the
 * application Context from contextProvider, uses it to initialise a new
 * GnpPhenotypeContextInitImpl, and then reads the flag from Infrastructure.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

public final class DaggerExperimentsModule_ProvideInjectNonSingletonsInChimeRpcFlowFactory
    implements Factory {
  private final Provider contextProvider;

  public DaggerExperimentsModule_ProvideInjectNonSingletonsInChimeRpcFlowFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Boolean get() {
    // The cast requires contextProvider to be an ApplicationContextModule_ProvideContextFactory;
    // any other Provider causes ClassCastException here.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // Phenotype needs the context before the flag can be read.
    new GnpPhenotypeContextInitImpl().initPhenotypeContext(context);
    // Nothing is cached, so every get() call repeats the phenotype initialisation and reads the
    // flag again. The value goes out as a Boolean, which callers can use without casting.
    return Infrastructure.INSTANCE.get().injectNonSingletonInstancesInRpcFlows();
  }
}
