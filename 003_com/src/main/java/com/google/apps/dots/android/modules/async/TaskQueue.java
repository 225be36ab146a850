package com.google.apps.dots.android.modules.async;

import java.util.concurrent.PriorityBlockingQueue;

/** Runs queued tasks, lowest priority value first, at most a given number at once. */
public final class TaskQueue {
  public final PriorityBlockingQueue tasks = new PriorityBlockingQueue<Task<?>>();
  public final AsyncLock semaphore;

  public TaskQueue() {
    this(1);
  }

  public TaskQueue(int maxRunning) {
    semaphore = new AsyncLock(maxRunning);
  }

  public final void addTask(Task<?> task) {
    tasks.add(task);
    semaphore.with(() -> ((Task<?>) tasks.poll()).execute());
  }
}
