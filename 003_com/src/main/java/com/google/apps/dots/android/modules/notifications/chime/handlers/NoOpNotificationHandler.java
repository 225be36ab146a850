package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

/**
 * Handles a notification whose payload type no handler takes (none, unknown or unmapped): it is
 * not shown, and counted as an invalid payload.
 */
public final class NoOpNotificationHandler extends ChimeNotificationHandler {
  private final ClientStreamz clientStreamz;

  public NoOpNotificationHandler(ClientStreamz clientStreamz) {
    this.clientStreamz = clientStreamz;
  }

  @Override
  public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(ChimeThread thread) {
    clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_invalid_payload");
    return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.INVALID_PAYLOAD);
  }
}
