// Stand-in for the social GUNS library's NotificationProcessor: the app's hook that decides whether a
// received notification is shown and styles the one the library posts.
package com.google.android.libraries.social.notifications.handlers;

import androidx.core.app.NotificationCompat;
import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.apps.people.notifications.proto.guns.nano.CoalescedNotification;

public interface NotificationProcessor {
  /** What the library does with a notification. */
  enum Action {
    DISCARD,
    PROCEED,
  }

  /** Where the library posts the notification (only passed through to the app). */
  interface Endpoint {}

  Action interceptNotification(int gunsAccountId, NotificationInfo notificationInfo);

  void customizeNotification(
      int gunsAccountId,
      NotificationCompat.Builder builder,
      NotificationInfo[] notificationInfos,
      Endpoint endpoint);

  Action getActionForNotification(int gunsAccountId, CoalescedNotification coalescedNotification);
}
