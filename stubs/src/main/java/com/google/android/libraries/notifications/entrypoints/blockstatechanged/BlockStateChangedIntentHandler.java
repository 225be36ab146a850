package com.google.android.libraries.notifications.entrypoints.blockstatechanged;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;

/**
 * Stand-in for the notifications library's BlockStateChangedIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (BlockStateChangedIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class BlockStateChangedIntentHandler {
  final ChimeClearcutLogger chimeClearcutLogger;
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;

  public BlockStateChangedIntentHandler(ChimeClearcutLogger chimeClearcutLogger, GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl) {
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
  }
}
