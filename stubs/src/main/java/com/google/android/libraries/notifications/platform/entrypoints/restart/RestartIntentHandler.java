package com.google.android.libraries.notifications.platform.entrypoints.restart;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.common.base.Optional;

/**
 * Stand-in for the notifications library's RestartIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (RestartIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class RestartIntentHandler {
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;
  final Optional optional;

  public RestartIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl, Optional optional) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
    this.optional = optional;
  }
}
