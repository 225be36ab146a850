/*
 * Holds the runtime flags for Primes, read from Gservices, in one shared instance.
 * onPrimesInitialized runs once and only checks the shutdown kill switch.
 * updateFlagsAndRegisterReceiver reads every flag and registers a receiver for Gservices change
 * broadcasts, and each broadcast re-runs updateFlags on the Primes executor. Registered listeners
 * are told when any flag value changes or when shutdown happens. Shutdown is one-way and drops all
 * listeners. The first SecurityException from Gservices makes every later read return its default.
 */
package com.google.android.libraries.performance.primes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.gsf.Gservices;
import com.google.android.libraries.performance.primes.trace.PrimesTrace;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is for getting the Service Configuration parameters from GService.
 */
public class ServiceFlags {

  /**
   * The shared instance.
   */
  private static volatile ServiceFlags instance = new ServiceFlags();
  /**
   * Set only in shutdown() and never cleared, so once true every update path returns early.
   */
  private volatile boolean shutdown;
  private volatile boolean leakDetectionEnabled;
  private volatile boolean leakDetectionV2Enabled;
  private volatile boolean memorySummaryDisabled;
  private volatile boolean batteryExperimentEnabled;
  private volatile boolean magicEyeLogEnabled;
  private volatile boolean persistCrashStatsEnabled;

  /**
   * Guarded by this object's lock: it is added to, iterated and cleared only in synchronized code.
   */
  private final List<ServiceFlagsChangeListener> listeners = new ArrayList<ServiceFlagsChangeListener>();
  /**
   * Turned off by readBoolean on the first SecurityException. After that, the update methods
   * return early and reads return their defaults.
   */
  private volatile boolean gServicesEnabled = true;
  private final AtomicBoolean initialized = new AtomicBoolean(false);

  public static ServiceFlags getInstance() {
    return instance;
  }

  private ServiceFlags() {
    // Hide the constructor to prevent multiple instance
  }

  /**
   * Initializes the ServiceFlags once; later calls do nothing.
   */
  void onPrimesInitialized(Context context) {
    PrimesTrace.beginSection("ServiceFlags-initialize");
    try {
      // compareAndSet lets only the first caller, even across threads, go on to read the kill
      // switch.
      boolean doneInitializing = initialized.compareAndSet(false, true);
      // only the thread that succeeded in setting doneInitializing can do this
      if (doneInitializing && !isShutdown()) {
        if (readBoolean(context, "primes::shutdown_primes", false)) {
          shutdown();
        }
      }
    } finally {
      PrimesTrace.endSection();
    }
  }

  public boolean isShutdown() {
    return shutdown;
  }

  public boolean isLeakDetectionEnabled() {
    // Either flag turns detection on; for example, v2 true and v1 false gives true.
    return leakDetectionEnabled || leakDetectionV2Enabled;
  }

  public boolean isLeakDetectionV2Enabled() {
    return leakDetectionV2Enabled;
  }

  public boolean isMemorySummaryDisabled() {
    return memorySummaryDisabled;
  }

  public boolean isBatteryExperimentEnabled() {
    return batteryExperimentEnabled;
  }

  public boolean isMagicEyeLogEnabled() {
    return magicEyeLogEnabled;
  }

  public boolean isPersistCrashStatsEnabled() {
    return persistCrashStatsEnabled;
  }

  /**
   * Each listener is notified once and the list is then cleared. Later shutdown calls and
   * registrations therefore do nothing.
   */
  synchronized void shutdown() {
    if (!shutdown) {
      shutdown = true;
      for (ServiceFlagsChangeListener listener : listeners) {
        listener.onChange(this);
      }
      listeners.clear();
    }
  }

  /**
   * Reads the flag values from GServices.
   * Registers BroadcastReceiver only to listen to GServices values change.
   */
  void updateFlagsAndRegisterReceiver(final Context context) {
    // When either check stops the call here, no receiver is registered, so no change broadcasts
    // are handled.
    if (isShutdown()) {
      return;
    }
    if (!gServicesEnabled) {
      return;
    }
    updateFlags(context);

    IntentFilter filter = new IntentFilter("com.google.gservices.intent.action.GSERVICES_CHANGED");
    // Registered even if updateFlags just shut down. In that case the receiver unregisters itself
    // on the next broadcast. Each call that gets this far registers a new receiver.
    context.registerReceiver(new GServicesBroadcastReceiver(), filter);
  }

  void updateFlags(final Context context) {
    PrimesTrace.beginSection("ServiceFlags-updateFlags");
    try {
      if (isShutdown()) {
        return;
      }
      if (!gServicesEnabled) {
        return;
      }
      // The kill switch is checked before any other flag. If it is set, the other flags keep their
      // old values and only the shutdown notification is sent.
      if (readBoolean(context, "primes::shutdown_primes", false)) {
        shutdown();
        return;
      }

      // Collects changes across all flags, so listeners get at most one onChange per call however
      // many flags differ.
      boolean valuesChanged = false;
      // Most keys are scoped by package; for package "a.b" the leak key is
      // "primes:a.b:enable_leak_detection".
      final String packageName = context.getPackageName();

      final boolean newLeakV2 =
          readBoolean(
              context,
              "primes:" + packageName + ":enable_leak_detection_v2",
              false);
      if (leakDetectionV2Enabled != newLeakV2) {
        valuesChanged = true;
        leakDetectionV2Enabled = newLeakV2;
      }

      final boolean newLeak =
          readBoolean(
              context,
              "primes:" + packageName + ":enable_leak_detection",
              false);
      if (leakDetectionEnabled != newLeak) {
        valuesChanged = true;
        leakDetectionEnabled = newLeak;
      }

      // This key is global, not per package.
      final boolean newDisableMemorySummary =
          readBoolean(context, "primes:disable_memory_summary_metrics", false);
      if (memorySummaryDisabled != newDisableMemorySummary) {
        valuesChanged = true;
        memorySummaryDisabled = newDisableMemorySummary;
      }

      final boolean enableBatteryExperiment =
          readBoolean(
              context,
              "primes:" + packageName + ":enable_battery_experiment",
              false);
      if (batteryExperimentEnabled != enableBatteryExperiment) {
        valuesChanged = true;
        batteryExperimentEnabled = enableBatteryExperiment;
      }

      final boolean enableMagicEyeLog =
          readBoolean(
              context,
              "primes:" + packageName + ":enable_magic_eye_log",
              false);
      if (magicEyeLogEnabled != enableMagicEyeLog) {
        valuesChanged = true;
        magicEyeLogEnabled = enableMagicEyeLog;
      }

      final boolean enableGlobalPersistCrashStats =
          readBoolean(context, "primes:enable_persist_crash_stats", false);
      // The global value is the default for the per-package key. For example, global true with no
      // package key gives true, while a package value of false overrides global true.
      final boolean enablePersistCrashStats =
          readBoolean(
              context,
              "primes:" + packageName + ":enable_persist_crash_stats",
              enableGlobalPersistCrashStats);
      if (persistCrashStatsEnabled != enablePersistCrashStats) {
        valuesChanged = true;
        persistCrashStatsEnabled = enablePersistCrashStats;
      }

      if (valuesChanged) {
        // The lock keeps registerChangeListener and shutdown from changing the list during
        // iteration. The flag fields are already written outside it.
        synchronized (this) {
          for (ServiceFlagsChangeListener listener : listeners) {
            listener.onChange(this);
          }
        }
      }
    } finally {
      PrimesTrace.endSection();
    }
  }

  private boolean readBoolean(Context context, String name, boolean defaultValue) {
    if (!gServicesEnabled) {
      return defaultValue;
    }
    try {
      // SecurityException is the only exception caught here.
      return Gservices.getBoolean(context.getContentResolver(), name, defaultValue);
    } catch (SecurityException e) {
      if (Log.isLoggable("PrimesGservices", Log.WARN)) {
        Log.w("PrimesGservices", "Fail to read GServices.", e);
      }
      // Cannot read GServices, disable GServices calls.
      gServicesEnabled = false;
      return defaultValue;
    }
  }

  /**
   * Registrations after shutdown are ignored, because shutdown has already cleared the list and
   * will not notify again.
   */
  public synchronized void registerChangeListener(ServiceFlagsChangeListener listener) {
    if (!shutdown) {
      listeners.add(Preconditions.checkNotNull(listener));
    }
  }

  /**
   * Static, so it reaches the flags through getInstance() rather than an outer instance.
   */
  private static final class GServicesBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
      if (Log.isLoggable("PrimesGservices", Log.DEBUG)) {
        String valueOf = String.valueOf(intent.getAction());
        Log.d("PrimesGservices",  valueOf.length() != 0 ? "onReceive, action=".concat(valueOf) : new String("onReceive, action="));
      }
      final ServiceFlags serviceFlags = ServiceFlags.getInstance();
      if (serviceFlags.isShutdown()) {
        // The receiver unregisters itself once shutdown has happened, so it stops handling
        // broadcasts.
        context.unregisterReceiver(this);
        return;
      }
      if ("com.google.gservices.intent.action.GSERVICES_CHANGED".equals(intent.getAction())) {
        // Note: onReceive is run on the main thread. Anything that might take
        // time should be scheduled on the threadpool.
        PrimesExecutorSupplier.getInstance().get().submit(new Runnable() {
          @Override
          public void run() {
            ServiceFlags.getInstance().updateFlags(context);
          }

        });
      }
    }

  }
}
