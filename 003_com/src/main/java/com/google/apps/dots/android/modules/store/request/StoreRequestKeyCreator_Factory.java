/*
 * Dagger factory that builds StoreRequestKeyCreator on demand from four providers, one for each
 * constructor dependency, passed in the constructor's order.
 */
package com.google.apps.dots.android.modules.store.request;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreRequestKeyCreator_Factory implements Factory {
  private final Provider accountNameManagerProvider;
  private final Provider configUtilProvider;
  private final Provider experimentsUtilProvider;
  private final Provider serverUrisProvider;

  public StoreRequestKeyCreator_Factory(Provider accountNameManagerProvider, Provider configUtilProvider, Provider experimentsUtilProvider, Provider serverUrisProvider) {
    this.accountNameManagerProvider = accountNameManagerProvider;
    this.configUtilProvider = configUtilProvider;
    this.experimentsUtilProvider = experimentsUtilProvider;
    this.serverUrisProvider = serverUrisProvider;
  }

  @Override
  public final Object get() {
    // Each call pulls a value from every provider and constructs a new StoreRequestKeyCreator; no
    // instance is kept here. The casts expect each provider to supply the matching type, otherwise
    // a ClassCastException is thrown.
    return new StoreRequestKeyCreator((AccountNameManager) this.accountNameManagerProvider.get(), (ConfigUtil) this.configUtilProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(), (ServerUris) this.serverUrisProvider.get());
  }
}
