/*
 * Dagger factory that builds a new GnpRegistrationEventsListener on each get(), resolving the
 * ClientStreamz provider at that moment.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory for creating GnpRegistrationEventsListener objects. */
public final class GnpRegistrationEventsListener_Factory implements Factory {
  private final Provider<ClientStreamz> clientStreamzProvider;

  public GnpRegistrationEventsListener_Factory(
      Provider<ClientStreamz> clientStreamzProvider) {
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public Object get() {
    return new GnpRegistrationEventsListener(
        clientStreamzProvider.get());
  }
}
