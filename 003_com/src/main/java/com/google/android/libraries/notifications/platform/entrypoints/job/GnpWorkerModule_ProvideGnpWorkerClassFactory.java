package com.google.android.libraries.notifications.platform.entrypoints.job;

import dagger.internal.Factory;

/** Provides the class of the GnpSdk's worker, which its jobs are scheduled with. */
public final class GnpWorkerModule_ProvideGnpWorkerClassFactory implements Factory {
  @Override
  public final Class get() {
    return GnpWorker.class;
  }
}
