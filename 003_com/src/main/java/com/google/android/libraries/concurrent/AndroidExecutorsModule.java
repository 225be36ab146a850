package com.google.android.libraries.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds the app's executors: a background pool, a blocking pool and a scheduler. */
public final class AndroidExecutorsModule {
  private AndroidExecutorsModule() {}

  /** Names the threads of factory "<name> Thread #<n>", counting from 0. */
  public static ThreadFactory withName(final String name, final ThreadFactory factory) {
    final AtomicInteger count = new AtomicInteger();
    return runnable -> {
      Thread thread = factory.newThread(runnable);
      thread.setName(name + " Thread #" + count.getAndIncrement());
      return thread;
    };
  }
}
