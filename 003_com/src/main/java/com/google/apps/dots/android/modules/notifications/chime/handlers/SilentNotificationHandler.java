package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface for all type of silent notification (i.e., data push) handlers. */
public interface SilentNotificationHandler {
  /**
   * Handle silent notification (i.e., data push).
   */
  public ListenableFuture<Void> handleNotification$ar$ds();
}
