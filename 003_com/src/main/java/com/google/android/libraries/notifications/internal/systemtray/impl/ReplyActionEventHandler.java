/*
 * Handles a reply event in three steps. It maps the event's tray threads to external ChimeThreads,
 * asks the callback selector for the app's NotificationEventHandler for those threads, and calls
 * that handler's reply callback.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.events.NotificationEvent;
import com.google.android.libraries.notifications.internal.ext.ChimeSystemTrayThreadExtKt;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayEventHandler;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.proxy.NotificationEventHandler;
import com.google.common.base.Optional;
import java.util.List;

/**
 * The system tray event handler of events of type 2, a reply sent from a notification: it tells the
 * app's notification event handler of the reply (the event's thread state update then applies to
 * the tray).
 */
public final class ReplyActionEventHandler implements SystemTrayEventHandler {
  final SystemTrayManager systemTrayManager;
  final CallbackSelectorImpl callbackSelector;
  final ChimeClearcutLogger chimeClearcutLogger;

  public ReplyActionEventHandler(SystemTrayManager systemTrayManager, CallbackSelectorImpl callbackSelector, ChimeClearcutLogger chimeClearcutLogger) {
    this.systemTrayManager = systemTrayManager;
    this.callbackSelector = callbackSelector;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public void handle(NotificationEvent notificationEvent) {
    List<ChimeThread> threads =
        ChimeSystemTrayThreadExtKt.toExternalChimeThreadList(notificationEvent.getThreads());
    // The selector picks a handler based on the threads. If it returns absent, the reply is
    // dropped, with no fallback; SystemTrayManagerImpl's eventHandler, by contrast, falls back to
    // a default handler.
    Optional<NotificationEventHandler> handler = callbackSelector.get(threads);
    if (handler.isPresent()) {
      // The callback takes no arguments, so the handler receives no thread or reply data from this
      // call.
      handler.get().onNotificationRepliedAsync$ar$ds();
    }
  }
}
