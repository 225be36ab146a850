/*
 * Implements the streamz interface by recording into metrics from an OneGoogleStreamzCore built at
 * construction. Each call takes its Counter or EventMetric from one of the core's suppliers, casts
 * it, and passes the arguments in order. The four owner-load methods append false as a last field
 * value, while the profile-switch count takes only the app package.
 */
package com.google.android.libraries.onegoogle.logger;

import android.app.Application;

import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.StreamzLogger;

import java.util.concurrent.ScheduledExecutorService;

/** OneGoogle's metrics: counts and times owner loads, avatar loads and profile switches. */
public final class OneGoogleStreamz
    implements com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz {
  private final OneGoogleStreamzCore core;

  public OneGoogleStreamz(
      ScheduledExecutorService executorService,
      StreamzLogger streamzLogger,
      Application application,
      String metricNamespace) {
    // The given StreamzLogger is cast to ClearcutStreamzLogger, so passing any other
    // implementation throws ClassCastException here.
    core = new OneGoogleStreamzCore(executorService, (ClearcutStreamzLogger) streamzLogger, application);
  }

  /**
   * Fields go in order: implementation, result, owner count, package, then false; loading 3
   * owners, for example, calls increment(impl, result, 3, pkg, false).
   */
  @Override
  public void incrementLoadOwnersCount(
      String implementation, String result, int numberOfOwners, String appPackage) {
    ((Counter) core.loadOwnersCountSupplier.get())
        .increment(implementation, result, numberOfOwners, appPackage, false);
  }

  @Override
  public void recordLoadOwnersLatency(
      long latencyMs, String implementation, String result, int numberOfOwners, String appPackage) {
    ((EventMetric) core.loadOwnersLatencySupplier.get())
        .record(latencyMs, implementation, result, numberOfOwners, appPackage, false);
  }

  /**
   * The size is passed as a string field between implementation and result.
   */
  @Override
  public void incrementLoadOwnerAvatarCount(
      String implementation, String size, String result, String appPackage) {
    ((Counter) core.loadOwnerAvatarCountSupplier.get())
        .increment(implementation, size, result, appPackage, false);
  }

  @Override
  public void recordLoadOwnerAvatarLatency(
      long latencyMs, String implementation, String size, String result, String appPackage) {
    ((EventMetric) core.loadOwnerAvatarLatencySupplier.get())
        .record(latencyMs, implementation, size, result, appPackage, false);
  }

  @Override
  public void incrementSwitchProfileCount(String appPackage) {
    ((Counter) core.switchProfileSupplier.get()).increment(appPackage);
  }
}
