// Stand-in for Guava's ExecutionSequencer: runs submitted tasks one after another, each starting
// when the previous one's future is done.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ExecutionSequencer {
  private ListenableFuture<?> last = Futures.immediateVoidFuture();

  public ExecutionSequencer() {}

  public static ExecutionSequencer create() {
    return new ExecutionSequencer();
  }

  public <T> ListenableFuture<T> submit(Callable<T> callable, Executor executor) {
    return submitAsync(() -> Futures.immediateFuture(callable.call()), executor);
  }

  public synchronized <T> ListenableFuture<T> submitAsync(
      AsyncCallable<T> callable, Executor executor) {
    SettableFuture<T> result = SettableFuture.create();
    ListenableFuture<?> previous = last;
    // Later tasks wait on this output future, so cancelling it lets the next task start at once
    // even mid-run; Guava waits for the task itself.
    last = result;
    previous.addListener(() -> {
      if (result.isCancelled()) {
        return;
      }
      try {
        executor.execute(() -> {
          if (result.isCancelled()) {
            return;
          }
          try {
            result.setFuture(callable.call());
          } catch (Throwable t) {
            result.setException(t);
          }
        });
      } catch (RuntimeException e) {
        result.setException(e);
      }
    }, DirectExecutor.INSTANCE);
    return result;
  }
}
