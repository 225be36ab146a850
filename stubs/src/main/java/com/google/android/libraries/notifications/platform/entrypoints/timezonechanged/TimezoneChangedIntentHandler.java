package com.google.android.libraries.notifications.platform.entrypoints.timezonechanged;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;

/**
 * Stand-in for the notifications library's TimezoneChangedIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (TimezoneChangedIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class TimezoneChangedIntentHandler {
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;

  public TimezoneChangedIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
  }
}
