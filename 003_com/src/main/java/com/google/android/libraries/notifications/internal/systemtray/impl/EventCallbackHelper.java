package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.internal.events.NotificationEvent;
import com.google.android.libraries.notifications.internal.ext.ChimeSystemTrayThreadExtKt;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayEventHandler;
import com.google.android.libraries.notifications.proxy.NotificationEventHandler;
import com.google.common.base.Optional;
import java.util.List;

/**
 * The system tray event handler of events of type 1: it tells the app's notification event handler
 * (the one the callback selector picks for the threads) that the threads of a notification were
 * clicked. A dismissal needs no call here: the tray manager tells the app of the removal.
 */
public final class EventCallbackHelper implements SystemTrayEventHandler {
  final Context context;
  final CallbackSelectorImpl callbackSelectorImpl;
  final ChimeClearcutLogger chimeClearcutLogger;

  public EventCallbackHelper(Context context, CallbackSelectorImpl callbackSelectorImpl, ChimeClearcutLogger chimeClearcutLogger) {
    this.context = context;
    this.callbackSelectorImpl = callbackSelectorImpl;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public void handle(NotificationEvent notificationEvent) {
    if (!PendingIntentHelper.ACTION_THREAD_CLICKED.equals(notificationEvent.getActionId())) {
      return;
    }
    List<ChimeThread> threads =
        ChimeSystemTrayThreadExtKt.toExternalChimeThreadList(notificationEvent.getThreads());
    Optional<NotificationEventHandler> handler = callbackSelectorImpl.get(threads);
    if (handler.isPresent()) {
      handler.get().onNotificationClickedFromActivityIntentAsync$ar$ds$925022fa_0(threads);
    }
  }
}
