// Stand-in for the social GUNS library's NotificationSelectionHandler: the app's hook called when the
// user dismisses or opens a notification the library posted.
package com.google.android.libraries.social.notifications.handlers;

import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.apps.people.notifications.proto.guns.render.nano.ProfileImage;

public interface NotificationSelectionHandler {
  /** How the notification was selected (only passed through to the app). */
  interface ActionSource {}

  void notificationDismissed(int accountId, NotificationInfo[] notificationInfo);

  void notificationSelected(
      int accountId, NotificationInfo[] notificationInfo, ActionSource actionSource);

  void actorsSelected(int accountId, ProfileImage[] profileImage, NotificationInfo notificationInfo);
}
