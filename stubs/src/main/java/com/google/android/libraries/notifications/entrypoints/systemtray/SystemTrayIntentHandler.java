package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import java.util.Set;

/**
 * Stand-in for the notifications library's SystemTrayIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (SystemTrayIntentHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here. As the
 * receivers' intent handler it takes no intent: the library's handling of it is not here.
 */
public final class SystemTrayIntentHandler implements GnpIntentHandler {
  final ChimeReceiver chimeReceiver;
  final ChimeThreadStorage chimeThreadStorage;
  final Set set;
  final IntentAccountResolver intentAccountResolver;

  public SystemTrayIntentHandler(ChimeReceiver chimeReceiver, ChimeThreadStorage chimeThreadStorage, Set set, IntentAccountResolver intentAccountResolver) {
    this.chimeReceiver = chimeReceiver;
    this.chimeThreadStorage = chimeThreadStorage;
    this.set = set;
    this.intentAccountResolver = intentAccountResolver;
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
