package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps the StoreTargetHandler in a job stored under "CHIME_STORE_TARGET". The job type 1 is a plain choice: no
 * file gives this job's number, so it takes one the tree's other jobs do not use.
 */
public final class ChimeScheduledModule_Companion_ProvideStoreTargetGnpJobFactory implements Factory {
  private final Provider factoryProvider;

  private final Provider taskProvider;

  public ChimeScheduledModule_Companion_ProvideStoreTargetGnpJobFactory(Provider factoryProvider, Provider taskProvider) {
    this.factoryProvider = factoryProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final GnpJob get() {
    GnpJobChimeWrapperFactory factory = (GnpJobChimeWrapperFactory) factoryProvider.get();
    return factory.create((StoreTargetHandler) taskProvider.get(), "CHIME_STORE_TARGET", 1);
  }
}
