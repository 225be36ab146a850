// Stand-in for Guava's ClosingFuture.DeferredCloser under the flattened name the program uses:
// the handle a step uses to register resources for closing.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class ClosingFuture$DeferredCloser {
  private final ClosingFuture$CloseableList list;

  ClosingFuture$DeferredCloser(ClosingFuture$CloseableList list) {
    this.list = list;
  }

  public <C extends AutoCloseable> C eventuallyClose(C closeable, Executor closingExecutor) {
    list.add(closeable, closingExecutor);
    return closeable;
  }

  /** The resources this closer registers into (the shrinker merged the two classes). */
  ClosingFuture$CloseableList list() {
    return list;
  }
}
