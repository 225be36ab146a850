/*
 * Builds an NSConnectivityManager from the application context and preferences each time get() is
 * called, returning a new instance on every call. Three providers are held, one of which supplies
 * a system clock wrapper.
 */
package com.google.apps.dots.android.modules.system;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSConnectivityManager_Factory implements Factory<NSConnectivityManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> prefsProvider;
  private final Provider<AndroidWrappers$SystemClockWrapper> clockProvider;

  public NSConnectivityManager_Factory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider, Provider<AndroidWrappers$SystemClockWrapper> clockProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NSConnectivityManager get() {
    // The context provider is cast to the Hilt application-context factory, so passing any other
    // Provider implementation makes get() throw ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    Preferences preferences = prefsProvider.get();
    // The clock is requested from its provider but not passed to the constructor.
    clockProvider.get();
    // Only the context and preferences reach the constructor.
    return new NSConnectivityManager(context, preferences);
  }
}
