// Stand-in for Guava's ClosingFuture.CloseableList under the flattened name the program uses: the
// resources of one pipeline, each closed on its executor when the pipeline ends.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class ClosingFuture$CloseableList {
  final ClosingFuture$DeferredCloser closer = new ClosingFuture$DeferredCloser(this);
  private final List<Object[]> resources = new ArrayList<>();
  private boolean closed;

  public ClosingFuture$CloseableList() {}

  /** Closes closeable when the pipeline ends (at once, if it has already ended). */
  public void add(AutoCloseable closeable, Executor executor) {
    if (closeable == null) {
      return;
    }
    synchronized (this) {
      if (!closed) {
        resources.add(new Object[] {closeable, executor});
        return;
      }
    }
    closeQuietly(closeable, executor);
  }

  /** The shrinker's name for the closer's eventuallyClose, whose result the caller drops. */
  public void eventuallyClose$ar$ds(AutoCloseable closeable, Executor executor) {
    add(closeable, executor);
  }

  void moveTo(ClosingFuture$CloseableList other) {
    if (other == this) {
      return;
    }
    List<Object[]> moved;
    synchronized (this) {
      moved = new ArrayList<>(resources);
      resources.clear();
    }
    for (Object[] r : moved) {
      other.add((AutoCloseable) r[0], (Executor) r[1]);
    }
  }

  void close() {
    List<Object[]> toClose;
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
      toClose = new ArrayList<>(resources);
      resources.clear();
    }
    for (Object[] r : toClose) {
      closeQuietly((AutoCloseable) r[0], (Executor) r[1]);
    }
  }

  static void closeQuietly(AutoCloseable closeable, Executor executor) {
    try {
      executor.execute(() -> {
        try {
          closeable.close();
        } catch (Exception e) {
          ClosingFuture.logger.get().log(Level.WARNING, "thrown by close()", e);
        }
      });
    } catch (RuntimeException e) {
      ClosingFuture.logger.get().log(Level.WARNING, "closing executor refused the close", e);
    }
  }
}
