/*
 * Dagger factory that builds an AutoImpressionLogger around the provided EventDispatcher and then
 * applies optional settings read from the other providers. Each optional setting overwrites the
 * logger's field only when present, and absent ones leave whatever value AutoImpressionLogger
 * starts with. Batch duration is the exception: it is set only on builds that are not Robolectric
 * and whose tags lack dev or test keys, using the provided value or 500 when absent. Several
 * providers are cast to concrete factory types and read directly instead of being asked for
 * values.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import android.os.Build;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_EventAuthProviderFactory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory implements Factory {
  private final Provider eventDispatcherProvider;
  private final Provider tracedRunnerProvider;
  private final Provider eventAuthProvider;
  private final Provider clockProvider;
  private final Provider batchDurationProvider;
  private final Provider removesAsHidesProvider;
  private final Provider removesAsHidesVesProvider;
  private final Provider logBatchDurationProvider;
  private final Provider forceFlushRootInsertionProvider;
  private final Provider flushBatchOnInteractionProvider;
  private final Provider allowOffMainThreadInstrumentationProvider;

  public VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory(Provider eventDispatcherProvider, Provider tracedRunnerProvider, Provider eventAuthProvider, Provider clockProvider, Provider batchDurationProvider, Provider removesAsHidesProvider, Provider removesAsHidesVesProvider, Provider logBatchDurationProvider, Provider forceFlushRootInsertionProvider, Provider flushBatchOnInteractionProvider, Provider allowOffMainThreadInstrumentationProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.tracedRunnerProvider = tracedRunnerProvider;
    this.eventAuthProvider = eventAuthProvider;
    this.clockProvider = clockProvider;
    this.batchDurationProvider = batchDurationProvider;
    this.removesAsHidesProvider = removesAsHidesProvider;
    this.removesAsHidesVesProvider = removesAsHidesVesProvider;
    this.logBatchDurationProvider = logBatchDurationProvider;
    this.forceFlushRootInsertionProvider = forceFlushRootInsertionProvider;
    this.flushBatchOnInteractionProvider = flushBatchOnInteractionProvider;
    this.allowOffMainThreadInstrumentationProvider = allowOffMainThreadInstrumentationProvider;
  }

  public final Object get() {
    EventDispatcher eventDispatcher = (EventDispatcher) eventDispatcherProvider.get();
    // These providers must be InstanceFactory instances, because their stored instance is read
    // without calling get, and any other Provider type throws ClassCastException.
    Optional optionalTraceRunner = (Optional) ((InstanceFactory) tracedRunnerProvider).instance;
    ((LoggerDaggerModule_EventAuthProviderFactory) eventAuthProvider).get();
    TruncatingClock clock = (TruncatingClock) clockProvider.get();
    Optional<Integer> batchDurationOptional = (Optional) ((InstanceFactory) batchDurationProvider).instance;
    Optional<Boolean> removesAsHidesOptional = (Optional) ((InstanceFactory) removesAsHidesProvider).instance;
    Optional<Set> removesAsHidesVesOptional = (Optional) ((InstanceFactory) removesAsHidesVesProvider).instance;
    Optional<Integer> logBatchDurationOptional = (Optional) ((InstanceFactory) logBatchDurationProvider).instance;
    Optional<Boolean> forceFlushRootInsertionOptional = (Optional) ((InstanceFactory) forceFlushRootInsertionProvider).instance;
    Optional<Boolean> flushBatchOnInteractionOptional = (Optional) ((InstanceFactory) flushBatchOnInteractionProvider).instance;
    Optional<Boolean> allowOffMainThreadInstrumentation = (Optional) ((InstanceFactory) allowOffMainThreadInstrumentationProvider).instance;
    optionalTraceRunner.or(new VeLoggersDaggerModule$$ExternalSyntheticLambda0());
    AutoImpressionLogger autoImpressionLogger = new AutoImpressionLogger(eventDispatcher);
    // The batch duration is only configured outside Robolectric and dev/test-keys builds.
    if (!"robolectric".equals(Build.FINGERPRINT) && !Build.TAGS.contains("dev-keys")
        && !Build.TAGS.contains("test-keys")) {
      // Example: with no configured value, a release build gets 500. On Robolectric, or on a build
      // whose tags contain dev-keys or test-keys, this line is skipped and a provided value is
      // ignored even when present.
      autoImpressionLogger.batchDuration = batchDurationOptional.or(Integer.valueOf(500));
    }
    // Presence is tested first because Guava's Optional.get throws IllegalStateException when the
    // value is absent.
    if (logBatchDurationOptional.isPresent()) {
      autoImpressionLogger.logBatchDuration = logBatchDurationOptional.get();
    }
    if (removesAsHidesOptional.isPresent()) {
      // The two removes-as-hides settings and forceFlushRootInsertion are stored on the logger's
      // graftBatcher rather than on the logger itself.
      autoImpressionLogger.graftBatcher.removesAsHides = removesAsHidesOptional.get();
    }
    if (removesAsHidesVesOptional.isPresent()) {
      autoImpressionLogger.graftBatcher.removesAsHidesVes = removesAsHidesVesOptional.get();
    }
    if (forceFlushRootInsertionOptional.isPresent()) {
      autoImpressionLogger.graftBatcher.forceFlushRootInsertion = forceFlushRootInsertionOptional.get();
    }
    if (flushBatchOnInteractionOptional.isPresent()) {
      // Stored as forceFlushBatchOnInteraction, so the provider and the field have different names
      // and both need searching when changing this option.
      autoImpressionLogger.forceFlushBatchOnInteraction = flushBatchOnInteractionOptional.get();
    }
    if (allowOffMainThreadInstrumentation.isPresent()) {
      autoImpressionLogger.allowOffMainThreadInstrumentation = allowOffMainThreadInstrumentation.get();
    }
    // VeLoggersDaggerModule_VeContextFactory casts this result back to AutoImpressionLogger to
    // reach its cveObserver.
    return autoImpressionLogger;
  }
}
