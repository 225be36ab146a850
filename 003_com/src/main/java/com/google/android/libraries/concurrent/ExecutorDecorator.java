package com.google.android.libraries.concurrent;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.function.UnaryOperator;

/**
 * Decorates the app's executors with the decoration the app configures, if any; without one (as
 * the program's component sets it up) an executor is used as it is.
 */
public final class ExecutorDecorator {
  private final Optional<UnaryOperator<ListeningScheduledExecutorService>> decoration;

  public ExecutorDecorator(Optional decoration) {
    this.decoration = decoration;
  }

  public final ListeningScheduledExecutorService decorate(ListeningScheduledExecutorService executor) {
    return decoration.isPresent() ? decoration.get().apply(executor) : executor;
  }
}
