package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps the BatchUpdateThreadStateHandler in a job stored under "CHIME_THREAD_STATE_UPDATE". The job type 6 is a plain choice: no
 * file gives this job's number, so it takes one the tree's other jobs do not use.
 */
public final class ChimeScheduledModule_Companion_ProvideBatchUpdateThreadStateGnpJobFactory implements Factory {
  private final Provider factoryProvider;

  private final Provider taskProvider;

  public ChimeScheduledModule_Companion_ProvideBatchUpdateThreadStateGnpJobFactory(Provider factoryProvider, Provider taskProvider) {
    this.factoryProvider = factoryProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final GnpJob get() {
    GnpJobChimeWrapperFactory factory = (GnpJobChimeWrapperFactory) factoryProvider.get();
    return factory.create((BatchUpdateThreadStateHandler) taskProvider.get(), "CHIME_THREAD_STATE_UPDATE", 6);
  }
}
