package com.google.android.libraries.notifications.platform.entrypoints.restart;

/** Turns the restart receiver on while the app has notifications to restore after a reboot. */
public interface RestartReceiverManager {
  void onNotificationsInTray(boolean hasNotifications);
}
