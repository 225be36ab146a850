/*
 * Dagger factory that builds a new ChimeRegistrationEventHandler on each get() call, taking
 * ClientStreamz from its one provider.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRegistrationEventHandler_Factory implements Factory {
  private final Provider clientStreamzProvider;

  public ChimeRegistrationEventHandler_Factory(Provider provider) {
    this.clientStreamzProvider = provider;
  }

  @Override
  public final Object get() {
    return new ChimeRegistrationEventHandler((ClientStreamz) this.clientStreamzProvider.get());
  }
}
