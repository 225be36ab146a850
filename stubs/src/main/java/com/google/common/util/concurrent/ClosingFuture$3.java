// Stand-in for the callback of Guava's ClosingFuture.eventuallyClosing under the flattened name
// the program uses: a successful value is closed when the pipeline ends.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class ClosingFuture$3 implements FutureCallback<Object> {
  private final ClosingFuture<?> closingFuture;
  private final Executor closingExecutor;

  public ClosingFuture$3(ClosingFuture<?> closingFuture, Executor closingExecutor) {
    this.closingFuture = closingFuture;
    this.closingExecutor = closingExecutor;
  }

  @Override
  public void onSuccess(Object result) {
    if (result instanceof AutoCloseable) {
      closingFuture.closeables.add((AutoCloseable) result, closingExecutor);
    }
  }

  @Override
  public void onFailure(Throwable t) {}
}
