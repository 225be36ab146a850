/*
 * Holds what MigratedGrowthKitJobService needs at run time: the enable flag read on each start,
 * the lazily built job map, the counter sink labelled with packageName, and a lazy scheduler used
 * to cancel unknown IDs. The service reads all fields directly, and currentlyRunningJobs is the
 * state it shares between onStartJob and onStopJob.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.concurrent.UiExecutor;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** Holds the dependencies and state used to run GrowthKit background jobs. */
public final class MigratedGrowthKitJobServiceHandler {

  public static final Logger logger = new Logger();

  public final Provider<Boolean> enableFlag;
  public final Lazy<Map<Integer, Provider<MigratedGrowthKitJob>>> jobs;
  public final ClientStreamz clientStreamz;
  public final String packageName;
  public final Lazy<MigratedGrowthKitJobScheduler> migratedGrowthKitJobScheduler;

  /**
   * Job completion callbacks run on this executor, so counter updates, map removals and
   * jobFinished calls happen there.
   */
  public final ListeningExecutorService uiExecutor = UiExecutor.newUiThreadExecutor();

  /**
   * Maps a job ID to its in-flight future; a second start of the same ID replaces the earlier
   * entry, so onStopJob can only cancel the latest one.
   */
  public final Map<Integer, ListenableFuture<?>> currentlyRunningJobs =
      new HashMap<Integer, ListenableFuture<?>>();

  public MigratedGrowthKitJobServiceHandler(
      Provider<Boolean> enableFlag,
      Lazy<Map<Integer, Provider<MigratedGrowthKitJob>>> jobs,
      ClientStreamz clientStreamz,
      String packageName,
      Lazy<MigratedGrowthKitJobScheduler> migratedGrowthKitJobScheduler) {
    this.enableFlag = enableFlag;
    this.jobs = jobs;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
    this.migratedGrowthKitJobScheduler = migratedGrowthKitJobScheduler;
  }
}
