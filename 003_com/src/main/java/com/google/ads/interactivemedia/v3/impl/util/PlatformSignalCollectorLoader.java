/*
 * Runs an optional platform signal collector once and exposes its result as a future. A collector
 * exists only on Android O or later inside the Android TV ads framework. Without a collector, or
 * when no timeout is given, the result is an absent Optional. beginLoading starts collection and
 * completes the single shared task. getSignalsFuture can be called before or after that, since its
 * future completes whenever the task does.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;
import android.os.Build;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData.Component;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData.Method;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Manages the {@link com.google.ads.interactivemedia.pal.PlatformSignalCollector} used for
 * collecting signals. {@link #beginLoading} invokes the signal collection. {@link
 * #getSignalsFuture} waits for the signal to be collected and returns them to the caller.
 */
public final class PlatformSignalCollectorLoader {

  private final Context context;
  private final ExecutorService executor;
  private final Instrumentation instrumentation;

  private final Optional<PlatformSignalCollector> signalCollectorOptional;
  /**
   * Completed by beginLoading with absent, with the collected map, or with the collection failure;
   * until then the future stays pending.
   */
  private final TaskCompletionSource<Optional<ImmutableMap<String, String>>>
      platformSignalCollectionTask = new TaskCompletionSource<>();

  public PlatformSignalCollectorLoader(
      Context context,
      ExecutorService executor,
      Instrumentation instrumentation,
      TestingConfiguration testingConfiguration) {
    // Chooses the collector from the platform checks, while the other constructor accepts any
    // collector directly.
    this(
        context,
        executor,
        instrumentation,
        getSignalCollector(context, testingConfiguration));
  }

  public PlatformSignalCollectorLoader(
      Context context,
      ExecutorService executor,
      Instrumentation instrumentation,
      Optional<PlatformSignalCollector> signalCollectorOptional) {
    this.context = context;
    this.executor = executor;
    this.instrumentation = instrumentation;
    this.signalCollectorOptional = signalCollectorOptional;
  }

  /**
   * Returns a {@link PlatformSignalCollector} on API Levels 26 or greater on the Android TV ads
   * framework.
   */
  static Optional<PlatformSignalCollector> getSignalCollector(
      Context context, TestingConfiguration testingConfiguration) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && AndroidApiUtils.isAndroidTvAdsFramework(context, testingConfiguration)) {
      return Optional.of(new com.google.android.tv.ads.SignalCollector());
    }
    return Optional.absent();
  }

  public void beginLoading(Integer timeoutMillis) {
    // Check for signal collection being present.
    if (!signalCollectorOptional.isPresent() || timeoutMillis == null) {
      this.platformSignalCollectionTask.setResult(Optional.absent());
      return;
    }

    // Tasks.withTimeout fails the task with a TimeoutException if collection has not finished in
    // time. For example, with 500 the failure listener runs after 500 ms of waiting.
    Task<Map<String, String>> collectSignalTask =
        Tasks.withTimeout(
            signalCollectorOptional.get().collectSignals(context, executor),
            timeoutMillis.intValue(),
            TimeUnit.MILLISECONDS);

    collectSignalTask.addOnSuccessListener$ar$ds(
        signals -> {
          // The map is copied into an immutable map, so later changes by the collector do not
          // reach callers.
          Optional<ImmutableMap<String, String>> optionalMap =
              Optional.of(ImmutableMap.copyOf((Map<String, String>) signals));
          platformSignalCollectionTask.setResult(optionalMap);
        });
    collectSignalTask.addOnFailureListener$ar$ds$cdc8d67c_0(
        e -> {
          // Failures, timeouts included, are logged and then passed on, so the future fails rather
          // than yielding absent.
          instrumentation.logException(
              InstrumentationData.Component.PLATFORM_SIGNAL_COLLECTOR,
              InstrumentationData.Method.PLATFORM_COLLECT_SIGNALS,
              e);
          platformSignalCollectionTask.setException(e);
        });
  }

  /** Returns a future of platform collected signals. */
  public ListenableFuture<Optional<ImmutableMap<String, String>>> getSignalsFuture() {
    return TaskFutures.toListenableFuture(platformSignalCollectionTask.task);
  }
}
