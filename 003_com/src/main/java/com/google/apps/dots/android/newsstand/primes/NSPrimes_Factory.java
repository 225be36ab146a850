/*
 * Dagger factory for NSPrimes: each get() pulls Preferences from the injected provider and
 * constructs a new NSPrimes, and the cast throws if that provider yields anything other than
 * Preferences.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSPrimes_Factory
    implements Factory {
  private final Provider prefsProvider;

  public NSPrimes_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public final Object get() {
    return new NSPrimes((Preferences) this.prefsProvider.get());
  }
}
