/*
 * Posts and removes the one notification saying a new edition has arrived.
 * notifyAppReadyForDownload looks the edition up in the summary cache and, when found, passes its
 * title and icon attachment to displayNewIssueNotification. That method builds a notification
 * whose tap opens the edition's table of contents, then records the time in preferences. Every
 * post uses the same id, so a newer edition's notification replaces the older one, and
 * clearNotification takes it away.
 */
package com.google.apps.dots.android.dotslib.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.AttachmentUtil;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.protos.dots.DotsShared;

/** The notification that a new edition (issue) has come, which opens its table of contents. */
public final class Notifications {
  /**
   * Shared by the post and the cancel, so clearNotification removes whichever new-issue
   * notification is showing.
   */
  private static final int NEW_ISSUE_NOTIFICATION_ID = 1;
  private static final String CHANNEL_ID = "new_issues";

  private Notifications() {}

  public static boolean notificationsEnabled() {
    return DotsDepend.prefs().getNotificationMode()
        == LocalPreferences.NotificationMode.NOTIFICATIONS_ENABLED;
  }

  /** Whether the edition belongs to a family the user subscribes to. */
  public static boolean isNotifiableAppInFamily(String appId) {
    DotsShared.ApplicationSummary summary = DotsDepend.appSummaryCache().get(appId);
    // An edition missing from the cache gives false instead of failing on a null summary.
    return summary != null && SubscriptionUtil.getAllSubscribedAppFamilies(DotsDepend.appContext())
        .contains(summary.getAppFamilyId());
  }

  public static void notifyAppReadyForDownload(Context context, Navigator navigator,
      String appId) {
    DotsShared.ApplicationSummary summary = DotsDepend.appSummaryCache().get(appId);
    // Without a cached summary there is no title or icon to show, so nothing is posted.
    if (summary != null) {
      displayNewIssueNotification(context, navigator, appId, summary.getTitle(),
          summary.getIconAttachmentId(), summary.getAppFamilyId());
    }
  }

  public static void displayNewIssueNotification(Context context, Navigator navigator,
      String appId, String appTitle, String thumbnailAttachmentId, String appFamilyId) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from Android O, and a notification posted there must name one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.new_issue_notification_channel),
          NotificationManager.IMPORTANCE_DEFAULT));
    }
    Intent intent = navigator.getTocIntent(context, appId, true);
    // With request code 0 and FLAG_UPDATE_CURRENT, the pending intent is reused with this intent's
    // extras, so a tap opens the latest edition.
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
    builder.setSmallIcon(context.getApplicationInfo().icon)
        .setContentTitle(context.getString(R.string.new_issue_notification_title))
        .setContentText(appTitle)
        .setContentIntent(contentIntent)
        .setAutoCancel(true);
    Bitmap icon = AttachmentUtil.getIcon(appId, thumbnailAttachmentId);
    // The large icon is optional; without the bitmap only the app's small icon shows.
    if (icon != null) {
      builder.setLargeIcon(icon);
    }
    manager.notify(NEW_ISSUE_NOTIFICATION_ID, builder.build());
    // Runs only after the notify call has returned.
    DotsDepend.prefs().setLastNotificationTimeAsNow();
  }

  public static void clearNotification(Context context) {
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
        .cancel(NEW_ISSUE_NOTIFICATION_ID);
  }
}
