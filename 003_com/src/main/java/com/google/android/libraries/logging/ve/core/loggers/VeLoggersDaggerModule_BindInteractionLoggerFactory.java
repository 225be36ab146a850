/*
 * Dagger factory that calls VeLoggersDaggerModule.bindInteractionLogger on every get, so each call
 * yields a new InteractionLoggerImpl and rewrites the shared static allow-hidden flag.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VeLoggersDaggerModule_BindInteractionLoggerFactory implements Factory {
  private final Provider loggerProvider;
  private final Provider clockProvider;
  private final Provider allowHiddenInteractionsProvider;

  public VeLoggersDaggerModule_BindInteractionLoggerFactory(Provider loggerProvider, Provider clockProvider, Provider allowHiddenInteractionsProvider) {
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.allowHiddenInteractionsProvider = allowHiddenInteractionsProvider;
  }

  public final InteractionLogger get() {
    // The allow-hidden provider is never asked for a value: it is cast to InstanceFactory and its
    // stored instance is read directly, so any other Provider type throws ClassCastException here.
    return VeLoggersDaggerModule.bindInteractionLogger((EventDispatcher) loggerProvider.get(), (TruncatingClock) clockProvider.get(), (Optional) ((InstanceFactory) allowHiddenInteractionsProvider).instance);
  }
}
