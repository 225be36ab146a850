package com.google.android.libraries.performance.primes.metrics.storage;

import android.content.pm.PackageStats;

import java.util.concurrent.Semaphore;

/**
 * Receives the package sizes that the package manager reports (before API 26): the capture holds
 * the semaphore's permit and waits until the report hands it back.
 */
final class PackageStatsCapture$PackageStatsCallback {
    final Semaphore semaphore = new Semaphore(1);
    volatile PackageStats packageStats;

    void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        if (succeeded) {
            packageStats = stats;
        }
        semaphore.release();
    }
}
