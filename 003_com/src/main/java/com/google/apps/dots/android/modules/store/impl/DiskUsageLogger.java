/*
 * Logs this app's storage footprint on Android O and later. The log line holds the current and
 * maximum eligible disk cache versions from preferences, plus persistent data, cache and code
 * sizes in kilobytes, queried from the system storage stats service. The logger lets at most one
 * such line through per hour. On earlier Android versions the call does nothing.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class DiskUsageLogger {

  private final Context appContext;
  private final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/impl/DiskUsageLogger");

  public DiskUsageLogger(Context appContext) {
    this.appContext = appContext;
  }

  public final void logDiskStats(Preferences prefs) throws IOException {
    // Must run off the main thread because it queries the storage stats service synchronously.
    AsyncUtil.checkNotMainThread();
    // StorageStatsManager exists only from API 26, so older devices skip logging entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ClientLoggingParameter diskCacheClientParam = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, prefs.global().getDiskCacheVersion());
      ClientLoggingParameter maxEligibleCacheClientParam = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, prefs.global().getMaxEligibleDiskCacheVersion());

      StorageStatsManager storageStatsManager = (StorageStatsManager) appContext.getSystemService(Context.STORAGE_STATS_SERVICE);
      StorageStats storageStats;
      try {
        // Stats cover the default storage volume for this package and the calling user.
        storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, appContext.getPackageName(), Process.myUserHandle());
      } catch (PackageManager.NameNotFoundException e) {
        // NameNotFoundException is checked; rethrow passes it on undeclared, and the throw
        // statement marks this path as ending here.
        throw rethrow(e);
      }
      // Data bytes include the cache, so subtracting it leaves persistent data; for example 50 MB
      // of data with 20 MB of cache gives 30 MB.
      long permDataBytes = storageStats.getDataBytes() - storageStats.getCacheBytes();

      // Integer division truncates, so 1535 bytes logs as 1 KB.
      ClientLoggingParameter permDataSizeKB = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, permDataBytes / 1024);
      ClientLoggingParameter cacheSizeKB = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, storageStats.getCacheBytes() / 1024);
      ClientLoggingParameter codeSizeKB = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, storageStats.getAppBytes() / 1024);

      // Extra calls within the hour still do the stats query but produce no log line.
      logger.atWarning().atMostEvery(1, TimeUnit.HOURS).log(
          "Disk usage - cache version: %s, maxEligibleCacheVersion: %s, permDataSizeKB: %s, cacheSizeKB: %s, codeSizeKB: %s",
          diskCacheClientParam,
          maxEligibleCacheClientParam,
          permDataSizeKB,
          cacheSizeKB,
          codeSizeKB);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original checked exception propagates unwrapped and the
    // method never returns normally.
    throw (T) thrown;
  }
}
