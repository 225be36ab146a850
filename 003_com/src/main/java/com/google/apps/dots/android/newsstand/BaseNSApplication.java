/*
 * Starts the app process and reacts to memory pressure. onCreate runs a fixed sequence: logging
 * and tracing, the main-thread handler, dependency setup and optional StrictMode. Outside the
 * feedback process it then sets up Primes metrics, latency timing, night mode, a power-save
 * listener, the locale and optional debug receivers, and activity visibility tracking. onLowMemory
 * and onTrimMemory pass cache trimming to the injected cache trimmer. onTrimMemory skips repeated
 * calls using two fields that only it reads and writes. The static helpers forward to the
 * visibility, StrictMode and async utilities.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.core.content.ContextCompat;
import androidx.core.os.TraceCompat;

import com.google.android.apps.common.util.isemulator.IsEmulator;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.performance.primes.$AutoValue_PrimesConfigurations;
import com.google.android.libraries.performance.primes.DaggerProdInternalComponent;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.PrimesApi;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil$ActivityCallbacks;
import com.google.apps.dots.android.modules.app.util.ProcessUtil;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.debug.DebugReceiver;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.logd.FloggerManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.newsstand.primes.NSPrimes$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.receiver.LocaleReceiver;
import com.google.apps.tiktok.inject.SingletonEntryPoints;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil$SesStingInterface;
import com.google.apps.dots.android.modules.app.util.AppStarterShim;

/** Base Application class of the app. */
public class BaseNSApplication extends Application {

  /**
   * Logger for this class, used for the startup, feedback-process and memory-trim messages below.
   */
  private static final Logd LOGD = Logd.get(BaseNSApplication.class);

  /**
   * Window for skipping repeated onTrimMemory calls, 5 seconds or 5000 ms: a call within 5000 ms
   * of the last handled one is dropped unless its level is higher.
   */
  private static final long MEMORY_TRIM_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * Wall-clock time in milliseconds of the last handled trim. It starts at 0, so the first call
   * always passes the time test, because the current time minus 0 is far above 5000.
   */
  private long prevMemoryTrimTime;
  /**
   * Level of the last handled trim, starting at 0; compared with each new level to decide whether
   * a call inside the window is still handled.
   */
  private int prevMemoryTrimLevel;

  static {
    // Loads the latency monitor class early.
    Logd unused = LatencyMonitorImpl.LOGD;
    // Records when the application class was loaded, once.
    StartupMeasure startupMeasure = StartupMeasure.instance;
    // Set only when still null, so a time already recorded is kept if this check runs again.
    if (startupMeasure.appClassLoadedAt == null) {
      startupMeasure.appClassLoadedAt = PrimesInstant.createFromSystemClock();
    }
  }

  @Override
  public void onCreate() {
    // Logging is configured before anything logs, so the startup message and all later logs go
    // through it.
    new FloggerManager(this).configureLogging();
    // This trace section is closed on both exits: the feedback-process early return and the end of
    // setup. Any new return added between them must also call endSection, or the section stays
    // open.
    TraceCompat.beginSection("Application onCreate");
    LOGD.ii("Starting up...");

    // Created only when none exists, so an earlier handler is kept. Later steps post through it:
    // the StrictMode re-enable and the delayed shutdown enable.
    if (AsyncUtil.mainThreadHandler == null) {
      AsyncUtil.mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    // Inject dependencies.
    NSDepend.setUp(this);

    // Set up SES interface.
    SemanticEventUtil.stingInterface =
        SingletonEntryPoints.getEntryPoint(
            this, SemanticEventUtil$SesStingInterface.class);

    // Enable strict mode, except on emulators, in the feedback process and on some devices.
    try {
      // The catch below covers both the checks and the enabling, so any failure is logged and
      // startup goes on without StrictMode.
      if (NSInject.get(ResourceConfigUtil.class).strictModeEnabled()
          && !IsEmulator.isEmulator()) {
        // A null manufacturer becomes an empty string so the contains checks below cannot throw;
        // the empty string matches neither excluded name.
        String manufacturer;
        if (Build.MANUFACTURER == null) {
          manufacturer = "";
        } else {
          manufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);
        }
        // StrictMode stays off in the feedback process, for two manufacturers and on two platform
        // releases, even when the resource config asks for it.
        if (!ProcessUtil.isRunningInFeedbackProcess(NSInject.get(Context.class))
            && !manufacturer.contains("samsung")
            && !manufacturer.contains("motorola")
            && !Build.VERSION.RELEASE.equals("4.4.3")
            && !Build.VERSION.RELEASE.equals("4.4.4")) {
          // Enabled now and again from a message at the front of the main queue, which runs before
          // the main thread's other pending messages.
          StrictModeUtil.enableStrictModeIfAllowed();
          Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
          if (mainThreadHandler != null) {
            mainThreadHandler.postAtFrontOfQueue(() -> StrictModeUtil.enableStrictModeIfAllowed());
          }
        }
      }
    } catch (Throwable e) {
      // The log site names the strict mode util's method, so the failure is reported as coming
      // from there rather than from this class.
      StrictModeUtil.logger
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/apps/dots/android/modules/app/util/StrictModeUtil",
              "autoEnableStrictModeIfNeeded",
              98,
              "StrictModeUtil.java")
          .log("Exception while trying to enable strictmode");
    }
    // Set before the feedback-process return, so both processes have the app context.
    Util.appContext = getApplicationContext();
    // Do not bother doing app initialization that is unnecessary in the feedback process (eg.
    // Primes).
    if (ProcessUtil.isRunningInFeedbackProcess(this)) {
      // From here on the feedback process skips everything, including Primes, latency timing, the
      // receivers, the visibility callbacks and super.onCreate.
      LOGD.ii("Running in feedback process, skip initialization");
      TraceCompat.endSection();
      return;
    }
    NSPrimes primes = NSInject.get(NSPrimes.class);
    // Its get must return the Primes configurations value type used in the cast below; any other
    // type throws ClassCastException.
    Provider<?> configurationsProvider = new NSPrimes$$ExternalSyntheticLambda0(primes, this);
    // One background-priority thread for Primes metric work.
    PrimesThreadsConfigurations threadsConfigurations =
        PrimesThreadsConfigurations.newBuilder()
            .setPrimesMetricExecutorPriority(Process.THREAD_PRIORITY_BACKGROUND)
            .setPrimesMetricExecutorPoolSize(1)
            .build();
    // The absent Optional, passed for the four component slots that get no configuration here.
    Absent absent = Absent.INSTANCE;
    $AutoValue_PrimesConfigurations configurations =
        ($AutoValue_PrimesConfigurations) configurationsProvider.get();
    Provider metricTransmittersProvider = configurations.metricTransmittersProvider;
    // Wraps the provider so metric transmitters are created on each get call, not while onCreate
    // runs.
    Supplier metricTransmittersSupplier = () -> metricTransmittersProvider.get();
    Optional memoryConfigurationsProvider = configurations.memoryConfigurationsProvider;
    Optional globalConfigurationsProvider = configurations.globalConfigurationsProvider;
    Optional timerConfigurationsProvider = configurations.timerConfigurationsProvider;
    Optional crashConfigurationsProvider = configurations.crashConfigurationsProvider;
    Optional cuiConfigurationsProvider = configurations.cuiConfigurationsProvider;
    Optional applicationExitConfigurationsProvider =
        configurations.applicationExitConfigurationsProvider;
    Optional networkConfigurationsProvider = configurations.networkConfigurationsProvider;
    Optional storageConfigurationsProvider = configurations.storageConfigurationsProvider;
    Optional jankConfigurationsProvider = configurations.jankConfigurationsProvider;
    Optional tikTokTraceConfigurationsProvider = configurations.tikTokTraceConfigurationsProvider;
    Optional traceConfigurationsProvider = configurations.traceConfigurationsProvider;
    Optional batteryConfigurationsProvider = configurations.batteryConfigurationsProvider;
    Optional cpuProfilingConfigurationsProvider =
        configurations.cpuProfilingConfigurationsProvider;
    Optional monitorAllActivitiesProvider = configurations.monitorAllActivitiesProvider;
    // Only the threads slot is built here; the other Optionals come straight from the
    // configurations.
    Optional threadsConfigurationsProvider = Optional.of(threadsConfigurations);
    // Each check throws IllegalStateException if its argument is null, so none of the
    // configuration Optionals may be null. The checks follow the component constructor's order.
    Preconditions.checkBuilderRequirement(this, Context.class);
    Preconditions.checkBuilderRequirement(metricTransmittersSupplier, Supplier.class);
    Preconditions.checkBuilderRequirement(memoryConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(absent, Optional.class);
    Preconditions.checkBuilderRequirement(globalConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(timerConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(cuiConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(crashConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(applicationExitConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(networkConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(storageConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(jankConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(tikTokTraceConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(traceConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(batteryConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(cpuProfilingConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(absent, Optional.class);
    Preconditions.checkBuilderRequirement(monitorAllActivitiesProvider, Optional.class);
    Preconditions.checkBuilderRequirement(threadsConfigurationsProvider, Optional.class);
    Preconditions.checkBuilderRequirement(absent, Optional.class);
    // Arguments are positional and must match the component constructor's order. The absent
    // Optional fills the second, seventeenth and twentieth slots.
    PrimesApi primesApi =
        Primes.initialize(
                new DaggerProdInternalComponent.ProdInternalComponentImpl(
                    this,
                    metricTransmittersSupplier,
                    memoryConfigurationsProvider,
                    absent,
                    globalConfigurationsProvider,
                    timerConfigurationsProvider,
                    cuiConfigurationsProvider,
                    crashConfigurationsProvider,
                    applicationExitConfigurationsProvider,
                    networkConfigurationsProvider,
                    storageConfigurationsProvider,
                    jankConfigurationsProvider,
                    tikTokTraceConfigurationsProvider,
                    traceConfigurationsProvider,
                    batteryConfigurationsProvider,
                    cpuProfilingConfigurationsProvider,
                    absent,
                    monitorAllActivitiesProvider,
                    threadsConfigurationsProvider,
                    absent))
            .primesApi;
    // Memory and crash monitoring start right after Primes is initialized.
    primesApi.startMemoryMonitor();
    primesApi.startCrashMonitor();

    // NSPrimes is added as a timer before the StartToReadNow event starts timing.
    NSInject.get(LatencyMonitor.class).addTimer(NSInject.get(NSPrimes.class));
    NSInject.get(LatencyMonitor.class).startTimingEvent("StartToReadNow");
    NSInject.get(LatencyMonitor.class).configureLatencyMonitorOnCreate(this);

    // Configure AppCompat default night mode.
    DaynightUtil.updateAppCompatDefaultNightMode();

    // On entering power-save mode the process runs garbage collection and finalization; leaving it
    // does nothing.
    NSInject.get(NSConnectivityManager.class)
        .addPowerSaveModeListener(
            inPowerSaveMode -> {
              if (inPowerSaveMode) {
                System.gc();
                System.runFinalization();
              }
            });

    // The platform's onCreate runs only after metrics and latency setup, and never in the feedback
    // process.
    super.onCreate();
    // Listen for locale updates.
    com.google.android.libraries.bind.async.AsyncUtil.checkMainThread();
    // The receiver is kept in a static field and registered as not exported, so other apps cannot
    // send to it, while the system's locale broadcast still arrives.
    LocaleReceiver.instance = new LocaleReceiver();
    IntentFilter localeFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
    ContextCompat.registerReceiver(
        this, LocaleReceiver.instance, localeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    // Conditionally listen for debugging configuration updates.
    boolean debugReceiverEnabled =
        NSInject.get(ResourceConfigUtil.class).isInternalLoggingEnabled();
    // The debug receiver exists only when internal logging is enabled. Because it is registered as
    // not exported, its actions cannot come from other apps.
    if (debugReceiverEnabled) {
      com.google.android.libraries.bind.async.AsyncUtil.checkMainThread();
      DebugReceiver.instance = new DebugReceiver();
      IntentFilter debugFilter = new IntentFilter();
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.LOGD_ENABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.LOGD_DISABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.STRICT_MODE_ENABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.STRICT_MODE_DISABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.LABS_ENABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.LABS_DISABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.PREFS_ENABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.PREFS_DISABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.PREFS_SET");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.PREFS_SET_ARRAY");
      debugFilter.addAction(
          "com.google.apps.dots.android.newsstand.debug.TOGGLEABLE_FLAG_ENABLE");
      debugFilter.addAction(
          "com.google.apps.dots.android.newsstand.debug.TOGGLEABLE_FLAG_DISABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.QUEUE_LOGGING_ENABLE");
      debugFilter.addAction("com.google.apps.dots.android.newsstand.debug.QUEUE_LOGGING_DISABLE");
      debugFilter.addAction(
          "com.google.apps.dots.android.newsstand.debug.SEND_TEST_NOTIFICATION");
      ContextCompat.registerReceiver(
          this, DebugReceiver.instance, debugFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // Get AppVisibilityUtil to notify when app is visible/invisible.
    AppVisibilityUtil appVisibilityUtil = NSInject.get(AppVisibilityUtil.class);
    // Register for activity lifecycle updates to notify AppVisibilityUtil.
    registerActivityLifecycleCallbacks(new AppVisibilityUtil$ActivityCallbacks(appVisibilityUtil));
    // The trace closes before the delayed task is posted, so that task is not counted in the
    // section.
    TraceCompat.endSection();

    // Image request shutdowns are enabled 2 seconds (2000 ms) later on the main thread, after
    // onCreate has returned.
    AsyncUtil.postDelayedOnMainThread(
        () -> NSDepend.imageRequestHelper().enableShutdowns(), TimeUnit.SECONDS.toMillis(2));
  }

  /** Whether an activity of the app is visible (the app visibility util counts them). */
  public static boolean isVisible() {
    return NSInject.get(AppVisibilityUtil.class).isVisible();
  }

  /** An activity became visible (true) or stopped being visible (false). */
  public static void setVisible(boolean visible) {
    NSInject.get(AppVisibilityUtil.class).setVisible(visible);
  }

  /** Whether StrictMode was turned on (and not off again) by the strict mode util. */
  public static boolean isStrictModeEnabled() {
    return StrictModeUtil.strictModeEnabled;
  }

  /**
   * Forwards directly, without the emulator, process, manufacturer or release checks that onCreate
   * applies.
   */
  public static void enableStrictModeIfAllowed() {
    StrictModeUtil.enableStrictModeIfAllowed();
  }

  public static void disableStrictMode() {
    StrictModeUtil.disableStrictMode();
  }

  /** Static, as most callers call it on the class; the others call it on the application. */
  public static void postOnMainThread(Runnable runnable) {
    AsyncUtil.postOnMainThread(runnable);
  }

  /**
   * The delay is in milliseconds.
   */
  public static void postDelayedOnMainThread(Runnable runnable, long delayMs) {
    AsyncUtil.postDelayedOnMainThread(runnable, delayMs);
  }

  /**
   * Ends the process, relaunching the app when it is visible (the app starter's rule); the flag is
   * not read.
   */
  public final void killAndRestartApp(boolean restart) {
    // Delegates to the app starter shim; the restart argument is not passed on.
    NSInject.get(AppStarterShim.class).killAndRestartApp$ar$ds();
  }

  /** Crashes the app with the given cause, thrown on the main thread. */
  public final void crash(Throwable cause) {
    // The throw happens inside a task on the main thread, so the wrapped cause escapes the main
    // loop rather than the caller's thread.
    AsyncUtil.postOnMainThread(() -> {
      throw new RuntimeException(cause);
    });
  }

  @Override
  public final void onLowMemory() {
    // Calls here clear the caches fully on every call, without the repeat window that onTrimMemory
    // uses.
    super.onLowMemory();
    // The restart process does no trimming, for either callback.
    if (ProcessUtil.isRunningInRestartProcess(this)) {
      return;
    }
    NSDepend.cacheTrimmer().trimCaches(0.0f);
  }

  @Override
  public final void onTrimMemory(int level) {
    super.onTrimMemory(level);
    if (ProcessUtil.isRunningInRestartProcess(this)) {
      return;
    }
    // The feedback process only logs a warning and keeps its caches.
    if (ProcessUtil.isRunningInFeedbackProcess(this)) {
      LOGD.w("onTrimMemory called from feedback process");
      return;
    }
    long time = System.currentTimeMillis();
    // Ignore repeated calls with same or less-critical level within the threshold.
    // More-critical calls (higher levels) are always honored.
    if (level <= prevMemoryTrimLevel && time - prevMemoryTrimTime < MEMORY_TRIM_THRESHOLD_MS) {
      return;
    }
    // Both fields are updated before trimming, so a later call inside the window is dropped even
    // if this trim fails.
    prevMemoryTrimTime = time;
    prevMemoryTrimLevel = level;

    LOGD.w("Trimming memory to level %s", level);
    CacheTrimmer ct = NSDepend.cacheTrimmer();

    // Levels not listed in this chain still update both fields and log, but trim nothing.
    if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL) {
      // Running low on memory: trim the caches by half.
      ct.trimCaches(0.5f);
    } else if (level == TRIM_MEMORY_UI_HIDDEN) {
      // The UI is hidden: flush pending analytics events, then clear the caches.
      AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
      ct.trimCaches(0.0f);
    } else if (level == TRIM_MEMORY_BACKGROUND
        || level == TRIM_MEMORY_MODERATE
        || level == TRIM_MEMORY_COMPLETE) {
      // The app is in the background: clear the caches.
      ct.trimCaches(0.0f);
    }
  }
}
