package com.google.android.libraries.onegoogle.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Threads of the account menu's background work, named so they show in traces. */
public final class NamedThreadFactoryHelper {
  private NamedThreadFactoryHelper() {}

  public static ThreadFactory newThreadFactory() {
    AtomicInteger count = new AtomicInteger();
    return runnable -> {
      Thread thread = new Thread(runnable, "OneGoogle #" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    };
  }
}
