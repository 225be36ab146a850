package com.google.android.libraries.social.populous.suggestions.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** A cancel flag for one query; futures added to it are cancelled with it. */
public final class Cancellable {
  private final List<Future<?>> futures = new ArrayList<>();
  private boolean cancelled;

  /** Cancels the future at once if this is cancelled already. */
  public synchronized void addFutureToCancel$ar$ds(Future<?> future) {
    if (cancelled) {
      future.cancel(true);
    } else {
      futures.add(future);
    }
  }

  public synchronized void cancel() {
    cancelled = true;
    for (Future<?> future : futures) {
      future.cancel(true);
    }
    futures.clear();
  }

  public synchronized boolean isCancelled() {
    return cancelled;
  }
}
