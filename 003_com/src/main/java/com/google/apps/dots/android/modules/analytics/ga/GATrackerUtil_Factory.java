/*
 * Dagger factory that builds a new GATrackerUtil from the application context provider on every
 * get() call, with no caching.
 */
package com.google.apps.dots.android.modules.analytics.ga;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GATrackerUtil_Factory implements Factory {
  private final Provider appContextProvider;

  public GATrackerUtil_Factory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }
  
  @Override
  public final Object get() {
    return new GATrackerUtil((Context) appContextProvider.get());
  }
}
