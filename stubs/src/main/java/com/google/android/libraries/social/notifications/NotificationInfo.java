// Stand-in for the social GUNS library's NotificationInfo: one notification the library hands to the
// app's processor and selection handler.
package com.google.android.libraries.social.notifications;

import com.google.apps.people.notifications.proto.guns.render.nano.AppPayload;

public interface NotificationInfo {
  /** The notification's key on the push server. */
  String getKey();

  /** The app's payload carried by the notification. */
  AppPayload getAppPayload();
}
