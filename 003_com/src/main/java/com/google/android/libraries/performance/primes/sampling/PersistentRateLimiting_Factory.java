/*
 * Builds a PersistentRateLimiting from the application Context and the shared-preferences
 * provider, which is handed over as a provider rather than resolved here.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PersistentRateLimiting_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider clockProvider;

  private final Provider sharedPrefsProvider;

  public PersistentRateLimiting_Factory(
      Provider applicationProvider,
      Provider clockProvider,
      Provider sharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public final PersistentRateLimiting get() {
    // The application provider has to be an InstanceFactory because its instance field is read
    // directly, and any other type fails the cast.
    Context application = (Context) ((InstanceFactory) applicationProvider).instance;
    // The clock is resolved but not passed on.
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    // Passing sharedPrefsProvider itself, not its value, leaves it to PersistentRateLimiting to
    // decide when the preferences are obtained.
    return new PersistentRateLimiting(application, sharedPrefsProvider);
  }
}
