package com.google.android.libraries.concurrent.monitoring;

import dagger.internal.Factory;

/**
 * Stand-in for the concurrency library's production thread-monitoring setting (its module is not in
 * this program): a production build does not log the runnables' toString.
 */
public final class ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.FALSE;
  }
}
