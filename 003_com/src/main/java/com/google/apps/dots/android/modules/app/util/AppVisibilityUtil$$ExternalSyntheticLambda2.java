/*
 * Runnable that checks how much network data the app used since it last left the foreground, and
 * ends the process if a configured limit was passed. The window runs from the static exit
 * timestamp in AppVisibilityUtil to now. Cellular usage is compared against the first limit first,
 * and wifi usage against the second limit only if cellular did not trigger. On an overrun it logs
 * the duration and usage at severe level and then calls System.exit. Below Android N it does
 * nothing.
 */
package com.google.apps.dots.android.modules.app.util;

import android.content.Context;
import android.os.Build;

import com.google.apps.dots.android.modules.system.DataUsageUtil;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

public final class AppVisibilityUtil$$ExternalSyntheticLambda2 implements Runnable {
  public final AppVisibilityUtil f$0;
  /**
   * Cellular limit in KB; zero or less disables the cellular check.
   */
  public final long f$1;
  /**
   * Wifi limit in KB; zero or less disables the wifi check.
   */
  public final long f$2;

  public AppVisibilityUtil$$ExternalSyntheticLambda2(AppVisibilityUtil appVisibilityUtil, long cellularLimitKb, long wifiLimitKb) {
    this.f$0 = appVisibilityUtil;
    this.f$1 = cellularLimitKb;
    this.f$2 = wifiLimitKb;
  }

  @Override
  public final void run() {
    int sdkInt = Build.VERSION.SDK_INT;
    // If the app has not gone to background yet this is 0, so the usage window starts at time 0.
    long backgroundStartMs = AppVisibilityUtil.lastExitedForegroundTimeMs;
    long nowMs = System.currentTimeMillis();
    // Usage is queried only on N and later; earlier releases return without logging or exiting.
    if (sdkInt >= Build.VERSION_CODES.N) {
      AppVisibilityUtil appVisibilityUtil = this.f$0;
      long cellularLimitKb = this.f$1;
      Context appContext = appVisibilityUtil.appContext;
      long cellularUsageKb;
      // Network usage since the app went to the background, in KB; network type 0 is mobile, 1 is wifi.
      if (cellularLimitKb > 0L && (cellularUsageKb = DataUsageUtil.getTotalNetworkUsage(appContext, 0, 2, backgroundStartMs,
          nowMs, true) / 1024L) > cellularLimitKb) {
        // Reached only when the cellular limit is positive and usage exceeds it; bytes are divided
        // by 1024, so for example 6,000,000 bytes is 5859 KB, which passes a 5000 KB limit.
        ClientLoggingParameter$UserDataContentType type = ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA;
        Long durationMs = nowMs - backgroundStartMs;
        ClientLoggingParameter durationParameter = new ClientLoggingParameter(type, durationMs);
        Long usageKb = cellularUsageKb;
        ClientLoggingParameter usageParameter = new ClientLoggingParameter(type, usageKb);
        DataUsageUtil.logger.atSevere()
            .withInjectedLogSite("com/google/apps/dots/android/modules/system/DataUsageUtil",
                "isOverBackgroundDataUsageLimit", 139, "DataUsageUtil.java")
            .log("Over cellular data threshold.  Duration (ms): %s Usage (kb): %s", durationParameter, usageParameter);
      } else {
        // Also reached when the cellular limit is set but not exceeded, so wifi is checked
        // whenever cellular did not trigger.
        long wifiLimitKb = this.f$2;
        if (wifiLimitKb <= 0L) {
          return;
        }
        long wifiUsageKb = DataUsageUtil.getTotalNetworkUsage(appContext, 1, 2, backgroundStartMs,
            nowMs, true) / 1024L;
        // Usage equal to the limit does not count as over; only strictly greater usage reaches the
        // exit.
        if (wifiUsageKb <= wifiLimitKb) {
          return;
        }
        ClientLoggingParameter$UserDataContentType type = ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA;
        Long durationMs = nowMs - backgroundStartMs;
        ClientLoggingParameter durationParameter = new ClientLoggingParameter(type, durationMs);
        Long usageKb = wifiUsageKb;
        ClientLoggingParameter usageParameter = new ClientLoggingParameter(type, usageKb);
        DataUsageUtil.logger.atSevere()
            .withInjectedLogSite("com/google/apps/dots/android/modules/system/DataUsageUtil",
                "isOverBackgroundDataUsageLimit", 164, "DataUsageUtil.java")
            .log("Over wifi data threshold. Duration (ms): %s Usage (kb): %s", durationParameter, usageParameter);
      }
      // Reached from either over-limit branch and terminates the whole process with status 0.
      System.exit(0);
    }
  }
}
