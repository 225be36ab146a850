package com.google.apps.dots.android.modules.app.util;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig;

/**
 * The background data usage check, run on the main thread the configured time after the app went
 * to the background: while still backgrounded, and with the limits set, it hands the usage
 * measuring (AppVisibilityUtil$$ExternalSyntheticLambda2, which ends the process over a limit) to
 * the disk queue.
 */
public final class AppVisibilityUtil$$ExternalSyntheticLambda0 implements Runnable {
  public final AppVisibilityUtil f$0;

  public AppVisibilityUtil$$ExternalSyntheticLambda0(AppVisibilityUtil appVisibilityUtil) {
    this.f$0 = appVisibilityUtil;
  }

  @Override
  public final void run() {
    // The app may have come back to the foreground after this was posted.
    if (!AppVisibilityUtil.isAppInBackground()) {
      return;
    }
    DotsShared$ClientConfig clientConfig = f$0.getClientConfigWithDataUsageOverride();
    if (clientConfig == null || (clientConfig.bitField1_ & 1) == 0) {
      return;
    }
    DotsShared$DataUsageLimitsConfig limits = clientConfig.dataUsageLimitsConfig_;
    if (limits == null) {
      limits = DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE;
    }
    long cellularDataLimitKB = limits.cellularDataLimitKB_;
    long wifiDataLimitKB = limits.wifiDataLimitKB_;
    if (limits.timeInBackgroundMillis_ <= 0L || (cellularDataLimitKB <= 0L && wifiDataLimitKB <= 0L)) {
      return;
    }
    Queues.disk().execute(
        new AppVisibilityUtil$$ExternalSyntheticLambda2(f$0, cellularDataLimitKB, wifiDataLimitKB));
  }
}
