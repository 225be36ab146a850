/*
 * Dagger factory that builds a new MarketInfoImpl on each get(), taking Preferences from the
 * supplied provider through an unchecked cast.
 */
package com.google.apps.dots.android.modules.config.impl;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} generated from MarketInfoImpl.java
 */
public final class MarketInfoImpl_Factory implements Factory {
  private final Provider prefsProvider;

  public MarketInfoImpl_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return new MarketInfoImpl((Preferences)prefsProvider.get());
  }
}
