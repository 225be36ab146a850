/*
 * Dagger factory that builds a new DotsSessionizer on each get call, using the ClientStreamz and
 * Preferences its providers return at that moment. It holds no instance of its own.
 */
package com.google.apps.dots.android.modules.analytics;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DotsSessionizer_Factory implements Factory {
  private final Provider clientStreamzProvider;
  private final Provider preferencesProvider;

  public DotsSessionizer_Factory(Provider clientStreamzProvider, Provider preferencesProvider) {
    this.clientStreamzProvider = clientStreamzProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new DotsSessionizer((ClientStreamz) this.clientStreamzProvider.get(), (Preferences) this.preferencesProvider.get());
  }
}
