/*
 * MetricService for CPU profiling. The constructor calls metricRecorderFactory.create with the
 * executor, the lazy configurations and the engine provider, keeps the executor and the
 * configurations, and wraps two setup steps in Suppliers.memoize so each would run at most once,
 * on its first get. One supplier prepares an empty per-process trace file under the app's files
 * directory and yields Absent if the directory cannot be made. On application startup,
 * scheduleNextMonitoringWindow$ar$ds is submitted to the executor and resolves the configurations
 * under the instance lock.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import _COROUTINE._BOUNDARY;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.Lazy;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

final class CpuProfilingService implements MetricService {
  public final ListeningScheduledExecutorService executorService;
  public final Lazy configsProvider;

  public CpuProfilingService(
      MetricRecorderFactory metricRecorderFactory,
      Context context,
      ListeningScheduledExecutorService executorService,
      Lazy<CpuProfilingConfigurations> configurationsProvider,
      Provider systemHealthMetricMonitorEngineProvider,
      Provider perfettoTriggerProvider) {
    new IntentFilter("android.intent.action.BATTERY_CHANGED");
    new AtomicBoolean(false);
    metricRecorderFactory.create(
        executorService, configurationsProvider, systemHealthMetricMonitorEngineProvider);
    // The cast requires context to be an Application; any other Context throws ClassCastException.
    Application application = (Application) context;
    this.executorService = executorService;
    this.configsProvider = configurationsProvider;
    // Lazily prepares an empty per-process trace file in the app's files directory.
    Suppliers.memoize(
        new Supplier() {
          @Override
          public Object get() {
            // Locks the service itself, the same monitor the synchronized
            // scheduleNextMonitoringWindow$ar$ds holds, so file setup and scheduling never run at
            // the same time.
            synchronized (CpuProfilingService.this) {
              String processName = ProcessStats.getCurrentProcessName();
              // Example: process name "app:bg" gives the file name "app:bg.trace".
              String fileName = processName + ".trace";
              File traceFileDirectory =
                  new File(
                      context.getFilesDir(),
                      _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_13(
                          processName, "primes_profiling_"));
              // mkdir creates only the last directory level. A failure is logged at fine level and
              // returns Absent instead of throwing.
              if (!traceFileDirectory.exists() && !traceFileDirectory.mkdir()) {
                PrimesLoggerHolder.singletonLogger.atFine()
                            .withInjectedLogSite(
                                "com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService",
                                "<init>",
                                117,
                                "CpuProfilingService.java")
                    .log("Could not create directory");
                return Absent.INSTANCE;
              }
              File traceFile = new File(traceFileDirectory, fileName);
              // The file is also marked for removal when the JVM exits normally.
              traceFile.deleteOnExit();
              try {
                // Removes any trace left from an earlier run. A RuntimeException from the check or
                // the delete, such as SecurityException, is logged and swallowed, and the File is
                // still returned.
                if (traceFile.exists()) {
                  traceFile.delete();
                }
              } catch (RuntimeException e) {
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(
                    PrimesLoggerHolder.singletonLogger.atFine(),
                    "Exception when clearing trace file.",
                    "com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService",
                    "clearFileAndSwallowResultingExceptions",
                    '\u0170',
                    "CpuProfilingService.java",
                    e);
              }
              // The Optional holds only the path; after the delete above, the file itself does not
              // exist yet.
              return Optional.of(traceFile);
            }
          }
        });
    Suppliers.memoize(new CpuProfilingService$$ExternalSyntheticLambda2(perfettoTriggerProvider));
  }

  @Override
  public final void onApplicationStartup() {
    // Scheduling runs on executorService rather than on the thread that reports startup.
    Futures.submit(this::scheduleNextMonitoringWindow$ar$ds, this.executorService);
  }

  public final synchronized void scheduleNextMonitoringWindow$ar$ds() {
    // The first get on the dagger Lazy creates the configurations; later calls return the same
    // instance.
    CpuProfilingConfigurations configs = (CpuProfilingConfigurations) configsProvider.get();
  }
}
