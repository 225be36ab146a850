/*
 * Creates GrowthKitJobHandlerImpl instances from six providers held since construction. Each get()
 * wraps the job-scheduling API and shared-preferences future providers in DoubleCheck lazies. It
 * fetches the background coroutine context, application context and clock immediately, then builds
 * a new handler from these. Two providers are cast to concrete Dagger factory classes and the jobs
 * provider to AbstractMapFactory, so get() requires exactly those implementations. Wiring in any
 * other Provider makes the cast throw ClassCastException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.AbstractMapFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GrowthKitJobHandlerImpl_Factory implements Factory<GrowthKitJobHandlerImpl> {
  private final Provider gnpJobSchedulingApiProvider;

  private final Provider sharedPreferencesFutureProvider;

  private final Provider<CoroutineContext> backgroundContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider gnpJobsProvider;

  private final Provider<SystemClockImpl> clockProvider;

  public GrowthKitJobHandlerImpl_Factory(
      Provider gnpJobSchedulingApiProvider,
      Provider sharedPreferencesFutureProvider,
      Provider<CoroutineContext> backgroundContextProvider, Provider<Context> contextProvider,
      Provider gnpJobsProvider, Provider<SystemClockImpl> clockProvider) {
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
    this.sharedPreferencesFutureProvider = sharedPreferencesFutureProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.contextProvider = contextProvider;
    this.gnpJobsProvider = gnpJobsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GrowthKitJobHandlerImpl get() {
    // Both lazies defer their providers until the handler first calls get() on them, and then
    // cache the result.
    Lazy gnpJobSchedulingApiLazy = DoubleCheck.lazy(gnpJobSchedulingApiProvider);
    Lazy sharedPreferencesFutureLazy = DoubleCheck.lazy(sharedPreferencesFutureProvider);
    // The cast calls the background-context factory directly. It only works when that factory is
    // the provider passed in.
    CoroutineContext backgroundContext =
        ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    // The application context comes from Hilt's context factory, under the same cast requirement.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    SystemClockImpl clock = clockProvider.get();
    // The jobs are handed over as the map of their providers.
    return new GrowthKitJobHandlerImpl(gnpJobSchedulingApiLazy, sharedPreferencesFutureLazy, backgroundContext, context, ((AbstractMapFactory) gnpJobsProvider).contributingMap, clock);
  }
}
