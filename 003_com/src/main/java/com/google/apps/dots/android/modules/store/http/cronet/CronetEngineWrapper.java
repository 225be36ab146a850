/*
 * Creates the app's CronetEngine with HTTP/2, QUIC hints for every host named in a set of URL
 * string resources and a disk cache, then registers it with Primes network monitoring when that is
 * enabled. The constructor runs buildEngine synchronously, so cronetEngine is set by the time it
 * returns, either to the native engine or to a Java fallback engine. A temp file allocator is also
 * created under its own cache subdirectory, separate from the engine's storage directory.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.PrimesCronetExtension;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.metrics.network.RequestFinishedListener;
import com.google.common.flogger.GoogleLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.impl.JavaCronetProvider;

/**
 * Builds and holds the app's CronetEngine, falling back to the Java implementation when the
 * native engine cannot be created.
 */
public final class CronetEngineWrapper {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Assigned only in buildEngine: the native engine, or the Java engine if building or
   * registration throws.
   */
  public CronetEngine cronetEngine;
  private final Context context;

  /**
   * Rooted in its own cache subdirectory, distinct from the storage path given to the engine.
   */
  public final CronetTempFileAllocator cronetTempFileAllocator;

  public CronetEngineWrapper(Context context) {
    this.context = context;
    cronetTempFileAllocator =
        new CronetTempFileAllocator(new File(context.getCacheDir(), "_cronet_callback_cache"));
    buildEngine();
  }

  private void buildEngine() {
    try {
      CronetEngine.Builder builder = new CronetEngine.Builder(context);
      builder.enableHttp2(true);
      builder.enableQuic(true);
      // Add QUIC hint for every configured API host.
      List<String> quicHints = new ArrayList<>();
      Resources resources = context.getResources();
      int[] hostUrlIds = {
        R.string.demo_base_url,
        R.string.demo_guc_url,
        R.string.staging_base_url,
        R.string.staging_guc_url,
        R.string.dogfood_base_url,
        R.string.dogfood_guc_url,
        R.string.prod_base_url,
        R.string.prod_guc_url,
        R.string.internal_base_url,
        R.string.internal_guc_url
      };
      for (int id : hostUrlIds) {
        quicHints.add(Uri.parse(resources.getString(id)).getHost());
      }
      for (String host : quicHints) {
        // Each host is hinted as supporting QUIC on port 443, with 443 as the alternate port as
        // well.
        builder.addQuicHint(host, 443, 443);
      }
      File cronetCacheDir = new File(context.getCacheDir(), "_cronet_quic_cache");
      // The HTTP cache needs a storage path, so it is enabled only when the cache directory exists
      // or can be created; otherwise the engine runs without one.
      if (cronetCacheDir.exists() || cronetCacheDir.mkdirs()) {
        builder.setStoragePath(cronetCacheDir.getAbsolutePath());
        builder.enableHttpCache(2, 1024);
      }
      CronetEngine engine = builder.build();
      // The engine is assigned before monitoring setup, but an IllegalStateException thrown during
      // registration still reaches the catch block and replaces it with the fallback engine.
      cronetEngine = engine;

      // Register the engine for Primes network monitoring.
      if (PrimesCronetExtension.instance == null) {
        // Double-checked locking under instanceLock ensures concurrent callers create the shared
        // extension only once.
        synchronized (PrimesCronetExtension.instanceLock) {
          if (PrimesCronetExtension.instance == null) {
            PrimesCronetExtension.instance = new PrimesCronetExtension();
          }
        }
      }
      PrimesCronetExtension extension = PrimesCronetExtension.instance;
      if (Primes.get().isNetworkEnabled()) {
        // Under enginesLock, monitoring accepts a single engine: one already registered, or any
        // other registered engine, only logs a warning.
        synchronized (extension.enginesLock) {
          Set<CronetEngine> engines = extension.engines;
          if (engines.contains(engine)) {
            PrimesLoggerHolder.singletonLogger
                .atWarning()
                .withInjectedLogSite(
                    "com/google/android/libraries/performance/primes/PrimesCronetExtension",
                    "registerEngine",
                    88,
                    "PrimesCronetExtension.java")
                .log(
                    "Network monitoring is already started for the specified CronetEngine object, startNetworkMonitor() call is ignored");
          } else if (!engines.isEmpty()) {
            PrimesLoggerHolder.singletonLogger
                .atWarning()
                .withInjectedLogSite(
                    "com/google/android/libraries/performance/primes/PrimesCronetExtension",
                    "registerEngine",
                    94,
                    "PrimesCronetExtension.java")
                .log(
                    "Only 1 CronetEngine monitoring is supported, startNetworkMonitor() call is ignored");
          } else {
            engines.add(engine);
            // The listener receives request-finished events on the executor supplied by Primes.
            engine.addRequestFinishedListener(
                new RequestFinishedListener(
                    (Executor) Primes.get().primesApi.getExecutorServiceSupplier().get()));
          }
        }
      } else {
        // With network metrics disabled, only an info message is logged and the engine is used
        // unmonitored.
        PrimesLoggerHolder.singletonLogger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/performance/primes/PrimesCronetExtension",
                "registerEngine",
                75,
                "PrimesCronetExtension.java")
            .log("Network metric disabled. Skip initializing network monitor.");
      }
    } catch (UnsatisfiedLinkError | IllegalStateException e) {
      // Fall back to the Java implementation when the native engine is unavailable.
      logger.atSevere().withCause(e).log("Could not initialize CronetEngine. Using fallback.");
      // The fallback is built with default settings: no QUIC hints, no disk cache and no
      // monitoring registration.
      cronetEngine = new JavaCronetProvider(context).createBuilder().build();
    }
  }
}
