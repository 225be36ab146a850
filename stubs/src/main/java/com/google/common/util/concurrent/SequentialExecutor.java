// Stand-in for Guava's package-private SequentialExecutor, made public as the program calls it:
// runs the tasks given to it one at a time, in order, on the delegate executor.
package com.google.common.util.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
  private final Executor executor;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private boolean running;

  public SequentialExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    synchronized (queue) {
      queue.add(task);
      if (running) {
        return;
      }
      running = true;
    }
    try {
      executor.execute(this::drain);
    } catch (RuntimeException | Error e) {
      synchronized (queue) {
        running = false;
        queue.remove(task);
      }
      throw e;
    }
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (queue) {
        next = queue.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      try {
        next.run();
      } catch (RuntimeException e) {
        java.util.logging.Logger.getLogger(SequentialExecutor.class.getName())
            .log(java.util.logging.Level.SEVERE, "Exception while executing runnable " + next, e);
      }
    }
  }
}
