package com.google.android.libraries.notifications.platform.internal.experiments.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Whether promotions come by in-app push. None of the notifications flag sets this program holds
 * turns it on, so it is off: promotions are synced on the growth kit's own schedule.
 */
public final class DaggerExperimentsModule_ProvideInappPushEnabledFlagFactory implements Factory<Boolean> {
  private final Provider contextProvider;
  private final Provider gnpConfigProvider;

  public DaggerExperimentsModule_ProvideInappPushEnabledFlagFactory(Provider contextProvider, Provider gnpConfigProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
  }

  @Override
  public Boolean get() {
    return Boolean.FALSE;
  }
}
