package com.google.android.libraries.notifications.proxy;

/** The app's listener, told when an account's cached notifications count changed. */
public interface NotificationsCountListener {
  void onNotificationsCountChanged$ar$ds();
}
