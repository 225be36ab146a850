package com.google.android.libraries.notifications.platform.entrypoints.timezonechanged;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;

/**
 * Stand-in for the notifications library's TimezoneChangedIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (TimezoneChangedIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here. As the
 * receivers' intent handler it takes no intent: the library's handling of it is not here.
 */
public final class TimezoneChangedIntentHandler implements GnpIntentHandler {
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;

  public TimezoneChangedIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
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
