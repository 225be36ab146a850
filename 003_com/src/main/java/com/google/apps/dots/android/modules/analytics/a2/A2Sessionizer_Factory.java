/*
 * Dagger factory that builds a new A2Sessionizer on every get(), taking a ClientStreamz and
 * Preferences from its two providers at that moment rather than at construction.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class A2Sessionizer_Factory implements Factory {
  private final Provider clientStreamzProvider;
  private final Provider preferencesProvider;

  public A2Sessionizer_Factory(Provider clientStreamzProvider, Provider preferencesProvider) {
    this.clientStreamzProvider = clientStreamzProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new A2Sessionizer(
        (ClientStreamz) clientStreamzProvider.get(), (Preferences) preferencesProvider.get());
  }
}
