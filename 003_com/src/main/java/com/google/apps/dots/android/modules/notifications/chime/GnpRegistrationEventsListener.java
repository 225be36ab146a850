package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.platform.Success;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import java.util.Map;

/** Counts the outcome of each account's notifications registration. */
public final class GnpRegistrationEventsListener {
  private final ClientStreamz clientStreamz;

  public GnpRegistrationEventsListener(ClientStreamz clientStreamz) {
    this.clientStreamz = clientStreamz;
  }

  /** Each account's result: a success, or the failure that its registration ended with. */
  public void onRegistrationCompleted(Map<?, ?> results) {
    for (Object result : results.values()) {
      clientStreamz.incrementChimeRegistrationCount(result instanceof Success);
    }
  }
}
