package com.google.android.libraries.notifications.platform.entrypoints.update;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.common.base.Optional;

/**
 * Stand-in for the notifications library's UpdateIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (UpdateIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here. As the
 * receivers' intent handler it takes no intent: the library's handling of it is not here.
 */
public final class UpdateIntentHandler implements GnpIntentHandler {
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;
  final Optional optional;

  public UpdateIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl, Optional optional) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
    this.optional = optional;
  }

  @Override
  public boolean validate(Intent intent) {
    return false;
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
