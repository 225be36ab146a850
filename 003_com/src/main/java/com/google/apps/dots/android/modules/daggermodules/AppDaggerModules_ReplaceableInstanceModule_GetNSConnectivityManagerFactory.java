/*
 * Dagger factory that creates a new NSConnectivityManager on every get() call, built from the
 * current Context and Preferences supplied by the injected providers.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory implements Factory<NSConnectivityManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> prefsProvider;

  /**
   * The constructor only keeps the providers; no Context or Preferences is looked up until get()
   * is called.
   */
  public AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NSConnectivityManager get() {
    // Context is resolved first, then Preferences, matching the constructor's parameter order;
    // each call yields a separate NSConnectivityManager instance.
    return Preconditions.checkNotNull(
        new NSConnectivityManager(contextProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
