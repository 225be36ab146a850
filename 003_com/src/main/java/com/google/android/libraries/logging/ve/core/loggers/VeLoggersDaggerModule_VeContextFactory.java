/*
 * Dagger factory that builds a VeContext. Its state-changed listener set holds the injected
 * listeners followed by the AutoImpressionLogger's cveObserver, and it is paired with a result
 * handler lambda from FloggerResultDaggerModule.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda0;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.flogger.android.AndroidFluentLogger;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class VeLoggersDaggerModule_VeContextFactory implements Factory {
  private final Provider stateListenersProvider;
  private final Provider autoImpressionLoggerProvider;

  public VeLoggersDaggerModule_VeContextFactory(Provider stateListenersProvider, Provider autoImpressionLoggerProvider) {
    this.stateListenersProvider = stateListenersProvider;
    this.autoImpressionLoggerProvider = autoImpressionLoggerProvider;
  }

  public final Object get() {
    // Read straight from the InstanceFactory's stored instance, so this provider must be an
    // InstanceFactory or the cast throws ClassCastException.
    Set stateListeners = (Set) ((InstanceFactory) stateListenersProvider).instance;
    AutoImpressionLogger autoImpressionLogger = (AutoImpressionLogger) autoImpressionLoggerProvider.get();
    AndroidFluentLogger androidFluentLogger = FloggerResultDaggerModule.logger;
    FloggerResultDaggerModule$$ExternalSyntheticLambda0 operation = new FloggerResultDaggerModule$$ExternalSyntheticLambda0();
    ImmutableSet$Builder builder = new ImmutableSet$Builder();
    builder.addAll$ar$ds$9575dc1a_0(stateListeners);
    builder.add$ar$ds$9466a68b_0(autoImpressionLogger.cveObserver);
    // ImmutableSet keeps insertion order and drops duplicates. Iteration therefore visits the
    // injected listeners before cveObserver, and cveObserver appears once even if it was also
    // injected.
    ImmutableSet stateChangedListeners = builder.build();
    // Each get builds a new VeContext with a new handler lambda.
    VeContext veContext = new VeContext(stateChangedListeners, operation);
    return veContext;
  }
}
