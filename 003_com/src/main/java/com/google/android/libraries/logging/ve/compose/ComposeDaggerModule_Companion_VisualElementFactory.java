/*
 * Builds a ComposeVisualElements from the VeContext that a Dagger provider supplies. Three of the
 * six providers are read through the instance that InstanceFactory holds rather than through
 * get(), so those providers must be InstanceFactory objects or the casts throw ClassCastException.
 * An executor is picked from the optional core executor, falling back to a SequentialExecutor over
 * the logging executor service. The receiver, impression logger and viewport-pause options are
 * fetched but only the context is handed to the constructor.
 */
package com.google.android.libraries.logging.ve.compose;

import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.core.loggers.AutoImpressionLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SequentialExecutor;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class ComposeDaggerModule_Companion_VisualElementFactory
    implements Factory<ComposeVisualElements> {
  /**
   * Each provider is raw-typed, so the element type is fixed only by the casts in get().
   */
  private final Provider veContextProvider;
  private final Provider composeCoreExecutorProvider;
  private final Provider loggingExecutorServiceProvider;
  private final Provider composeVeReceiverProvider;
  private final Provider autoImpressionLoggerProvider;
  private final Provider forceFlushBatchOnViewportPauseProvider;

  public ComposeDaggerModule_Companion_VisualElementFactory(
      Provider veContextProvider,
      Provider composeCoreExecutorProvider,
      Provider loggingExecutorServiceProvider,
      Provider composeVeReceiverProvider,
      Provider autoImpressionLoggerProvider,
      Provider forceFlushBatchOnViewportPauseProvider) {
    this.veContextProvider = veContextProvider;
    this.composeCoreExecutorProvider = composeCoreExecutorProvider;
    this.loggingExecutorServiceProvider = loggingExecutorServiceProvider;
    this.composeVeReceiverProvider = composeVeReceiverProvider;
    this.autoImpressionLoggerProvider = autoImpressionLoggerProvider;
    this.forceFlushBatchOnViewportPauseProvider = forceFlushBatchOnViewportPauseProvider;
  }

  @Override
  public ComposeVisualElements get() {
    VeContext veContext = (VeContext) veContextProvider.get();
    // Reading instance directly skips Provider.get(), which only works for an InstanceFactory
    // holding a bound value.
    Optional composeCoreExecutor =
        (Optional) ((InstanceFactory) composeCoreExecutorProvider).instance;
    ListeningExecutorService loggingExecutorService =
        (ListeningExecutorService) loggingExecutorServiceProvider.get();
    Optional composeVeReceiver = (Optional) ((InstanceFactory) composeVeReceiverProvider).instance;
    AutoImpressionLogger autoImpressionLogger =
        (AutoImpressionLogger) autoImpressionLoggerProvider.get();
    Optional forceFlushBatchOnViewportPause =
        (Optional) ((InstanceFactory) forceFlushBatchOnViewportPauseProvider).instance;
    // The chosen executor is not passed on to the created elements.
    if (composeCoreExecutor.isPresent()) {
      Executor executor = (Executor) composeCoreExecutor.get();
    } else {
      // When no core executor is bound, a SequentialExecutor over the logging executor service is
      // built, so that service is still requested from its provider each call.
      new SequentialExecutor(loggingExecutorService);
    }
    return new ComposeVisualElements(veContext);
  }
}
