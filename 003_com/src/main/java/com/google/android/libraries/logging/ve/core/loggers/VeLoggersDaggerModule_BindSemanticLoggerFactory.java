/*
 * Dagger factory that creates a new SemanticLoggerImpl around the provided EventDispatcher on each
 * get call.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.logger.EventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VeLoggersDaggerModule_BindSemanticLoggerFactory implements Factory {
  private final Provider loggerProvider;
  private final Provider clockProvider;

  public VeLoggersDaggerModule_BindSemanticLoggerFactory(Provider loggerProvider, Provider clockProvider) {
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  public final Object get() {
    // The dispatcher is fetched on every call, so its binding's scoping decides whether these
    // loggers share one dispatcher.
    EventDispatcher eventDispatcher = (EventDispatcher) loggerProvider.get();
    clockProvider.get();
    return new SemanticLoggerImpl(eventDispatcher);
  }
}
