/*
 * Reacts to the notification library's tray events for this app by pulling the NotificationSummary
 * out of the notification infos. A dismissal records analytics event 102. A selection launches
 * NotificationActionActivity with action 101 and the serialized summary, using the extra keys that
 * NotificationUtils.handleExtras reads back. Both paths only log a warning when no summary is
 * found.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.content.Intent;

import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.android.libraries.social.notifications.handlers.NotificationSelectionHandler;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.people.notifications.proto.guns.render.nano.ProfileImage;

/**
 * Form of NotificationSelectionHandler specific for Newsstand app.
 */
public class NSNotificationSelectionHandler implements NotificationSelectionHandler {

  private static final Logd LOGD = Logd.get(NSNotificationSelectionHandler.class);

  @Override
  public void notificationDismissed(int accountId, NotificationInfo[] notificationInfo) {
    // Null here means none of the infos carried a summary, so nothing is tracked.
    DotsShared$NotificationSummary notificationSummary =
        GunsHelper.getNotificationSummary(notificationInfo);
    if (notificationSummary == null) {
      LOGD.w("notificationDismissed: No NotificationSummary found in the " +
          "provided NotificationInfos");
    } else {
      // 102: dismissed from the system tray
      EditorialNotifications.trackAnalyticsEvent(notificationSummary, 102);
    }
  }

  @Override
  public void notificationSelected(int accountId, NotificationInfo[] notificationInfo,
      NotificationSelectionHandler.ActionSource actionSource) {
    DotsShared$NotificationSummary notificationSummary =
        GunsHelper.getNotificationSummary(notificationInfo);
    if (notificationSummary == null) {
      LOGD.w("notificationSelected: No NotificationSummary found in the provided " +
      		"NotificationInfos");
    } else {
      // Started from the application context rather than an activity, which is why NEW_TASK is
      // added below.
      Intent intent = new Intent(NSDepend.appContext(),
          NotificationActionActivity.class);
      // 101: open the content preview
      intent.putExtra("NotificationActionHandler_action", 101);
      // Sent as bytes; NotificationUtils.handleExtras parses them back and rejects the extras if
      // this key or the action key is missing.
      intent.putExtra("NotificationActionHandler_notificationSummary",
          notificationSummary.toByteArray());
      // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK clears
      // any existing task for the activity before it starts.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      NSDepend.appContext().startActivity(intent);
    }
  }

  @Override
  public void actorsSelected(int accountId, ProfileImage[] profileImage,
      NotificationInfo notificationInfo) {
  }
}
