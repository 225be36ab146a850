/*
 * Asks the platform's NetworkStatsManager for summary buckets over a time window and adds up the
 * received and sent bytes of buckets owned by this app's uid, filtered by foreground state.
 * fillDailyStatsForConnection repeats that query for consecutive one-day windows, twice per day,
 * once for background and once for foreground. Remote and security failures are caught and the sum
 * gathered so far is returned, so callers see 0 or a partial count instead of an exception.
 */
package com.google.apps.dots.android.modules.system;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.RemoteException;

import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.concurrent.TimeUnit;

/**
 * This app's network usage as the system counts it (API 24 and up). Network types are
 * ConnectivityManager's (0 mobile, 1 wifi); transmission types: 0 background, 1 foreground, 2 both.
 */
public final class DataUsageUtil {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/system/DataUsageUtil");

  private DataUsageUtil() {}

  /** Bytes received and sent by this app on the network between the two times; 0 when unknown. */
  public static long getTotalNetworkUsage(Context context, int networkType, int transmissionType,
      long startMillis, long endMillis, boolean logFailures) {
    // When the service is unavailable the result is 0 without any query.
    NetworkStatsManager manager = context.getSystemService(NetworkStatsManager.class);
    if (manager == null) {
      return 0L;
    }
    long total = 0L;
    int uid = Process.myUid();
    NetworkStats stats = null;
    try {
      stats = manager.querySummary(networkType, null, startMillis, endMillis);
      // One Bucket is reused; getNextBucket overwrites it on each pass, so its values are read
      // before the next call.
      NetworkStats.Bucket bucket = new NetworkStats.Bucket();
      while (stats.hasNextBucket()) {
        stats.getNextBucket(bucket);
        if (bucket.getUid() == uid && isTransmissionType(bucket.getState(), transmissionType)) {
          total += bucket.getRxBytes() + bucket.getTxBytes();
        }
      }
    } catch (RemoteException | SecurityException e) {
      // The total gathered before the failure is still returned; with logFailures false the
      // failure leaves no trace.
      if (logFailures) {
        logger.atWarning().withCause(e)
            .withInjectedLogSite("com/google/apps/dots/android/modules/system/DataUsageUtil",
                "getTotalNetworkUsage", 50, "DataUsageUtil.java")
            .log("Could not read the network usage");
      }
    } finally {
      // Closed in finally so the stats are released on failure too; stays null when querySummary
      // itself threw.
      if (stats != null) {
        stats.close();
      }
    }
    return total;
  }

  private static boolean isTransmissionType(int bucketState, int transmissionType) {
    switch (transmissionType) {
      case 0:
        // Background (0) counts every bucket not marked foreground, so default-state and all-state
        // buckets are included; 2 or any other value counts every bucket.
        return bucketState != NetworkStats.Bucket.STATE_FOREGROUND;
      case 1:
        return bucketState == NetworkStats.Bucket.STATE_FOREGROUND;
      default:
        return true;
    }
  }

  /** Fills one background and one foreground total per day, the first day starting at startMillis. */
  public static void fillDailyStatsForConnection(Context context, long startMillis, int networkType,
      long[] backgroundBytes, long[] foregroundBytes) {
    long day = TimeUnit.DAYS.toMillis(1L);
    for (int i = 0; i < backgroundBytes.length; i++) {
      // Needs foregroundBytes at least as long as backgroundBytes, whose length sets the day
      // count; i * day is done in long because day is long, and for i = 2 the window runs from
      // startMillis + 2 days up to startMillis + 3 days.
      long start = startMillis + i * day;
      backgroundBytes[i] = getTotalNetworkUsage(context, networkType, 0, start, start + day, false);
      foregroundBytes[i] = getTotalNetworkUsage(context, networkType, 1, start, start + day, false);
    }
  }
}
