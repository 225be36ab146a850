/*
 * Dagger factory that builds the periodic job on each call to get. It takes the wrapper factory
 * from its first provider and uses it to wrap the periodic task from its second provider under the
 * name "CHIME_PERIODIC_JOB" with the value 7.
 */
package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimePeriodicTaskModule_ProvideChimePeriodicGnpJobFactory implements Factory {
  private final Provider factoryProvider;
  private final Provider taskProvider;

  public ChimePeriodicTaskModule_ProvideChimePeriodicGnpJobFactory(Provider factoryProvider, Provider taskProvider) {
    this.factoryProvider = factoryProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final Object get() {
    // The cast requires factoryProvider to be a GnpJobChimeWrapperFactory_Factory; any other
    // provider throws ClassCastException here.
    return ((GnpJobChimeWrapperFactory_Factory) factoryProvider).get().create(
        (ChimePeriodicTask) taskProvider.get(), "CHIME_PERIODIC_JOB", 7);
  }
}
