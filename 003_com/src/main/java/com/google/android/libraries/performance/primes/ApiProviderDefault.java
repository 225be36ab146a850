/*
 * Returns a Provider whose get builds a PrimesApiImpl, picks an executor for initialization and
 * builds the init task. The task then runs at once or is deferred until the app is resumed. The
 * support check and the lifecycle monitor lookup happen once, when the provider is created.
 * Everything else happens on each get, so each call builds a separate PrimesApiImpl and init task.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.apps.dots.android.newsstand.primes.NSPrimes$$Lambda$1;
import com.google.apps.dots.android.newsstand.primes.NSPrimes$$Lambda$2;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/** Provider for {@link PrimesApi} instances. */
public final class ApiProviderDefault {

  /**
   * Creates a provider that builds a {@link PrimesApiImpl} and schedules its initialization.
   *
   * @param application Application instance
   * @param configurationsProvider Provides the configuration of PrimesApi.
   * @param flagsSupplier Flag configuration for Primes.
   * @param sharedPreferencesSupplier Supplier for the shared preferences used by Primes.
   * @param configurations Thread configuration for Primes.
   */
  public static final Provider<PrimesApi> create$ar$ds$33d28f79_0(
      Application application,
      Provider<PrimesConfigurations> configurationsProvider,
      Supplier<PrimesFlags> flagsSupplier,
      Supplier<SharedPreferences> sharedPreferencesSupplier,
      PrimesThreadsConfigurations configurations,
      Supplier<Shutdown> shutdownSupplier) {
    PrimesApiImpl.isPrimesSupported$ar$ds();
    // The monitor is fetched once here and captured by the lambda, which later registers the
    // resume listener on it.
    AppLifecycleMonitor instance = AppLifecycleMonitor.getInstance(application);
    return (Provider<PrimesApi>) () -> {
      PrimesApiImpl primesApi =
          new PrimesApiImpl(
              application,
              Suppliers.memoize(
                  new PrimesExecutors$$Lambda$0(
                      configurations.getPrimesExecutorService(),
                      configurations.getPrimesMetricExecutorPriority(),
                      configurations.getPrimesMetricExecutorPoolSize())),
              configurations.getEnableEarlyTimers());

      ExecutorService initExecutor;
      // A configured executor is reused for initialization. Otherwise a dedicated single thread
      // named "Primes-init" is created at the configured init priority.
      if (configurations.getPrimesExecutorService() != null) {
        initExecutor = configurations.getPrimesExecutorService();
      } else {
        initExecutor =
            Executors.newSingleThreadExecutor(
                new PrimesExecutors.PrimesThreadFactory(
                    "Primes-init", configurations.getPrimesInitializationPriority()));
      }

      NSPrimes$$Lambda$1 initAfterResumed = configurations.getInitAfterResumed$ar$class_merging();
      // autoDisable is true only when the init executor was created here instead of being supplied
      // by the configuration.
      boolean autoDisable = configurations.getPrimesExecutorService() == null;
      Runnable primesInit;
      if (initAfterResumed == null) {
        primesInit =
            primesApi.wrapInitTask(
                initExecutor,
                PrimesApiImpl.createInitTask$ar$ds(primesApi, configurationsProvider, flagsSupplier,
                    sharedPreferencesSupplier),
                autoDisable);
      } else {
        Runnable initTask =
            PrimesApiImpl.createInitTask$ar$ds(primesApi, configurationsProvider, flagsSupplier,
                sharedPreferencesSupplier);
        // Registers the init task with the pre-init API so it can be run before the deferred init.
        PrimesApi api = primesApi.api();
        // The task is registered only while the current API is still the pre-init one. Otherwise
        // just a warning is logged, and init still runs through primesInit.
        if (api instanceof PreInitPrimesApi) {
          PreInitPrimesApi preInitApi = (PreInitPrimesApi) api;
          preInitApi.primesInitTaskRef.set(initTask);
          preInitApi.primesInitDoneRef.set(primesApi.initializationDoneSignal);
          PrimesLog.i("Primes", "init task registered");
        } else {
          PrimesLog.w("Primes", "could not register init task - current api: %s", api);
        }
        primesInit = primesApi.wrapInitTask(initExecutor, initTask, autoDisable);
      }

      NSPrimes$$Lambda$2 activityResumedCallback =
          configurations.getActivityResumedCallback$ar$class_merging();
      Supplier<Boolean> isInForeground = () -> ProcessStats.isMyProcessInForeground(application);

      if (initAfterResumed != null) {
        // Defers initialization until an activity is resumed, with a delayed fallback on the UI
        // thread.
        initExecutor.submit(
            TracePropagation.propagateRunnable(
                () -> {
                  PrimesLog.w("PrimesInit", "initAfterResumed: %b", true);
                  // In the foreground, init waits for the resume listener. In the background, it
                  // runs right away on the init thread.
                  if (isInForeground.get()) {
                    PrimesLog.w("PrimesInit", "scheduling Primes-init task");
                    PrimesExecutors$OnResumeListener listener =
                        new PrimesExecutors$OnResumeListener(instance, activityResumedCallback);
                    instance.register(listener);
                    listener.execute(primesInit);
                  } else {
                    PrimesLog.w("PrimesInit", "executing Primes-init task");
                    primesInit.run();
                  }
                }));
        // Posts primesInit to the UI thread after 7000 ms whichever branch the init thread took,
        // so the same runnable can run both here and from the init thread.
        ThreadUtil.getUiThreadHandler().postDelayed(primesInit, 7000L);
      } else {
        PrimesLog.w("PrimesInit", "Primes instant initialization");
        // primesInit is run directly on the thread calling get. Where the real work happens
        // depends on how wrapInitTask wrapped it around initExecutor.
        primesInit.run();
      }
      return primesApi;
    };
  }
}
