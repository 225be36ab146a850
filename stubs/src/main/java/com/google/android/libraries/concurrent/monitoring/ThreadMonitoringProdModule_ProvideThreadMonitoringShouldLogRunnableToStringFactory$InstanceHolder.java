package com.google.android.libraries.concurrent.monitoring;

/** The one instance of the factory (stand-in: see the factory). */
public final class ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory$InstanceHolder {
  public static final ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory INSTANCE = new ThreadMonitoringProdModule_ProvideThreadMonitoringShouldLogRunnableToStringFactory();
}
