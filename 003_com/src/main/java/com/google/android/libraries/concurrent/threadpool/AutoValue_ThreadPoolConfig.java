package com.google.android.libraries.concurrent.threadpool;

/** How a thread pool is set up: its name, size, whether it records stats, its listener. */
public final class AutoValue_ThreadPoolConfig {
  public final String name;
  public final int numThreads;
  public final boolean enabledMetrics;
  public final ThreadPoolListener listener;

  public AutoValue_ThreadPoolConfig(String name, int numThreads, boolean enabledMetrics,
      ThreadPoolListener listener) {
    this.name = name;
    this.numThreads = numThreads;
    this.enabledMetrics = enabledMetrics;
    this.listener = listener;
  }

  @Override
  public String toString() {
    return "ThreadPoolConfig{name=" + name + ", numThreads=" + numThreads + ", enabledMetrics="
        + enabledMetrics + "}";
  }
}
