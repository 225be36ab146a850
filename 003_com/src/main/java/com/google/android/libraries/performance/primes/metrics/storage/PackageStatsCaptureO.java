/*
 * Reads this app's sizes through StorageStatsManager on the default storage volume for the current
 * user. It copies them into a PackageStats object, the same type the older package-manager query
 * fills, so callers see one result type.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Process;
import android.os.storage.StorageManager;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.common.flogger.GoogleLogger$Api;

import java.io.IOException;

/** This package's sizes from the storage stats service (API 26): its code, data and cache bytes. */
final class PackageStatsCaptureO {
    private PackageStatsCaptureO() {}

    /** Null when the service cannot tell them. */
    static PackageStats getPackageStats(Context context) {
        StorageStatsManager statsManager = context.getSystemService(StorageStatsManager.class);
        // Without the system service there is no way to ask, so the result is null.
        if (statsManager == null) {
            return null;
        }
        try {
            StorageStats stats = statsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle());
            PackageStats packageStats = new PackageStats(context.getPackageName());
            // App bytes become codeSize, data bytes become dataSize, and cache bytes become
            // cacheSize.
            packageStats.codeSize = stats.getAppBytes();
            packageStats.dataSize = stats.getDataBytes();
            packageStats.cacheSize = stats.getCacheBytes();
            return packageStats;
        } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
            // Query failures, including an unknown package name or a runtime error, are logged as
            // a warning, and null is returned instead of the exception being thrown.
            PrimesLoggerHolder.singletonLogger.atWarning().withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                            "getPackageStats", 0, "PackageStatsCaptureO.java").log("StorageStats capture failed.");
            return null;
        }
    }
}
