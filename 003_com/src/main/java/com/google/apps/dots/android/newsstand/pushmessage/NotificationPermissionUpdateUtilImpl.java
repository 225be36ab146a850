package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;

/**
 * What the notification permission prompt uses once the permission is granted: the push message
 * action director that schedules the push registration.
 */
public final class NotificationPermissionUpdateUtilImpl {
  public final PushMessageActionDirectorShim pushMessageActionDirector;

  public NotificationPermissionUpdateUtilImpl(
      PushMessageActionDirectorShim pushMessageActionDirector) {
    this.pushMessageActionDirector = pushMessageActionDirector;
  }
}
