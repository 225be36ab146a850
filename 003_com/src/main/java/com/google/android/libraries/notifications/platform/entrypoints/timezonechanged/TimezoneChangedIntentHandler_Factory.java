/*
 * Builds a TimezoneChangedIntentHandler for dependency injection. Each get() call pulls a
 * registration facade from the stored provider and passes it to a newly constructed handler.
 */
package com.google.android.libraries.notifications.platform.entrypoints.timezonechanged;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimezoneChangedIntentHandler_Factory implements Factory {
  /**
   * Held for the factory's lifetime. get() casts it to GnpChimeRegistrationFacadeImpl_Factory, so
   * any other Provider implementation throws ClassCastException.
   */
  private final Provider gnpChimeRegistrationFacadeProvider;

  public TimezoneChangedIntentHandler_Factory(Provider gnpChimeRegistrationFacadeProvider) {
    this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
  }

  @Override
  public final Object get() {
    GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl =
        ((GnpChimeRegistrationFacadeImpl_Factory) gnpChimeRegistrationFacadeProvider).get();
    return new TimezoneChangedIntentHandler(gnpChimeRegistrationFacadeImpl);
  }
}
