// Stand-in for Guava's ListenableFutureTask: a FutureTask that runs listeners when done.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
  private List<Object[]> listeners = new ArrayList<>();

  public ListenableFutureTask(Callable<V> callable) {
    super(callable);
  }

  ListenableFutureTask(Runnable runnable, V result) {
    super(runnable, result);
  }

  public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
    return new ListenableFutureTask<>(callable);
  }

  public static <V> ListenableFutureTask<V> create(Runnable runnable, V result) {
    return new ListenableFutureTask<>(runnable, result);
  }

  @Override
  public void addListener(Runnable listener, Executor exec) {
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, exec});
        return;
      }
    }
    exec.execute(listener);
  }

  @Override
  protected void done() {
    List<Object[]> toRun;
    synchronized (this) {
      toRun = listeners;
      listeners = null;
    }
    // An exception thrown by an executor here stops the remaining listeners; Guava logs it and
    // goes on.
    for (Object[] listener : toRun) {
      ((Executor) listener[1]).execute((Runnable) listener[0]);
    }
  }
}
