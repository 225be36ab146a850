package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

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

  /** Queues the task; the returned future is the task's result. */
  public final <V> ListenableFuture<V> addTask(Task<V> task) {
    tasks.add(task);
    semaphore.with(() -> ((Task<?>) tasks.poll()).execute());
    return task.nextFuture;
  }
}
