/*
 * A Dagger factory that builds a new GrowthKitJobSchedulerImpl on each get(). It uses the
 * application context, resolved eagerly, and a jobs provider wrapped in DoubleCheck.lazy, so the
 * jobs are resolved at most once per scheduler and only on first use.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class GrowthKitJobSchedulerImpl_Factory implements
    Factory {

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider clockProvider;

  private final javax.inject.Provider jobsProvider;

  public GrowthKitJobSchedulerImpl_Factory(
      javax.inject.Provider contextProvider,
      javax.inject.Provider clockProvider,
      javax.inject.Provider jobsProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public final Object get() {
    // The context provider must be Hilt's application-context factory, or this cast throws
    // ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // The clock is requested but not passed on to the scheduler.
    AndroidClock clock = (AndroidClock) clockProvider.get();
    return new GrowthKitJobSchedulerImpl(
        context,
        DoubleCheck.lazy(jobsProvider));
  }
}
