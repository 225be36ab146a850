package com.google.android.libraries.notifications.platform.entrypoints.localechanged;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the notifications library's LocaleChangedIntentHandler, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here. As the
 * receivers' intent handler it takes no intent: the library's handling of it is not here.
 */
public final class LocaleChangedIntentHandler implements GnpIntentHandler {

  @Override
  public boolean validate(Intent intent) {
    return false;
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
