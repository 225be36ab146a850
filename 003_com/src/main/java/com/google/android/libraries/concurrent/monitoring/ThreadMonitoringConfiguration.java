package com.google.android.libraries.concurrent.monitoring;

import java.util.Map;

/** How long a task may run, by pool name, before monitoring raises an alert; 10 s by default. */
public final class ThreadMonitoringConfiguration {
  public static final long DEFAULT_TIMEOUT_MILLIS = 10_000;

  private final Map<String, Long> timeoutMillisByPool;

  public ThreadMonitoringConfiguration(Map<String, Long> timeoutMillisByPool) {
    this.timeoutMillisByPool = timeoutMillisByPool;
  }

  public final long timeoutMillis(String poolName) {
    Long timeout = timeoutMillisByPool.get(poolName);
    return timeout == null ? DEFAULT_TIMEOUT_MILLIS : timeout;
  }
}
