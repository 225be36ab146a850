package com.google.android.libraries.bind.async;

/** The queues bind runs its refreshes on. */
public final class Queues {
  /** Runs each task at once on the calling thread. */
  public static final Queue BIND_IMMEDIATE =
      new Queue("BIND_IMMEDIATE", new DelegatingExecutorService(Runnable::run));

  /** Runs each task on the main thread. */
  public static final Queue BIND_MAIN =
      new Queue("BIND_MAIN", new DelegatingExecutorService(AsyncUtil.mainThreadExecutor));

  /** Background pool for CPU work, one thread per core; waits while the UI holds the jank lock. */
  public static final Queue BIND_CPU =
      new Queue("BIND_CPU", Math.max(2, Runtime.getRuntime().availableProcessors()), true);

  private Queues() {}
}
