/*
 * Dagger factory that builds a new MigratedGrowthKitJobSchedulerImpl on each get(). It takes the
 * context from its provider and wraps the job-map provider in DoubleCheck.lazy, so the map is
 * resolved at most once per scheduler, on its first use inside autoScheduleJobs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider that creates {@link
 * com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.MigratedGrowthKitJobSchedulerImpl}s.
 */
public final class MigratedGrowthKitJobSchedulerImpl_Factory implements Factory {

  private final Provider<Context> contextProvider;

  private final Provider<AndroidClock> clockProvider;

  private final Provider<Map<Integer, Provider<MigratedGrowthKitJob>>> jobsProvider;

  public MigratedGrowthKitJobSchedulerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<AndroidClock> clockProvider,
      Provider<Map<Integer, Provider<MigratedGrowthKitJob>>> jobsProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The clock is requested but not used by the scheduler.
    clockProvider.get();
    // Each call makes a fresh DoubleCheck wrapper, so two schedulers obtained from this factory
    // each resolve the job map separately.
    return new MigratedGrowthKitJobSchedulerImpl(context, DoubleCheck.lazy(jobsProvider));
  }
}
