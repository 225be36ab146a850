/*
 * Styles editorial push notifications for the system tray and records what happens to them.
 * gunsEditorialNotification sets the look of the builder and, unless the content target type rules
 * them out, adds share and bookmark buttons. Each button is backed by a PendingIntent to
 * NotificationActionService or NotificationActionActivity, whichever approves the action. The
 * remaining methods report receipt to the server and turn action codes into analytics events; the
 * codes 200 and 201 used for the buttons are the same codes trackAnalyticsEvent maps to bookmark
 * and share events.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.NotificationBookmarkEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NotificationClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NotificationDismissEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NotificationReceiveEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NotificationShareEvent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;

/**
 * Methods for displaying editorial notifications with GUNS infrastructures.
 */
public class EditorialNotifications {
  private static final Logd LOGD = Logd.get(EditorialNotifications.class);
  /**
   * This counter is incremented before each PendingIntent is made, so each one gets a new request
   * code. When both buttons target the same component, their intents differ only in extras, which
   * PendingIntent matching ignores. A shared code would then let FLAG_UPDATE_CURRENT make the
   * share and bookmark buttons overwrite each other's extras.
   */
  private static int requestCode = 0;

  public static void gunsEditorialNotification(int accountId, NotificationInfo notificationInfo,
      NotificationCompat.Builder builder, DotsShared$NotificationSummary notificationSummary) {
    Context context = NSDepend.appContext();

    builder.setSmallIcon(R.drawable.ic_notification)
        .setColor(ContextCompat.getColor(context, R.color.app_color_material))
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION);

    // Share is added before bookmark, so it comes first among the actions. Either one is left out
    // when no handler approves it.
    if (isShareBookmarkSupported(notificationSummary)) {
      addActionIfSupported(accountId, notificationInfo, builder, notificationSummary, context,
          201, R.drawable.ic_share_wht_24dp, R.string.share);
      addActionIfSupported(accountId, notificationInfo, builder, notificationSummary, context,
          200, R.drawable.ic_bookmark_outline_wht_24dp, R.string.bookmark);
    }

    // Setting the defaults to 0 turns off the default sound, vibration and lights for this
    // notification.
    builder.setDefaults(0);
  }

  private static boolean isShareBookmarkSupported(DotsShared$NotificationSummary notificationSummary) {
    return notificationSummary.getContentTarget().getType() != 4;
  }

  private static void addActionIfSupported(int accountId, NotificationInfo notificationInfo,
      NotificationCompat.Builder builder, DotsShared$NotificationSummary notificationSummary,
      Context context, int action, int iconResId, int actionNameResId) {
    PendingIntent pendingIntent =
        createPendingIntent(context, ++requestCode, notificationSummary, action, accountId,
            notificationInfo.getKey());
    if (pendingIntent != null) {
      builder.addAction(iconResId, context.getString(actionNameResId),
          pendingIntent);
    }
  }

  private static PendingIntent createPendingIntent(Context context, int requestCode,
      DotsShared$NotificationSummary notificationSummary, int action, int gunsAccountId,
      String gunsNotificationKey) {
    boolean notificationActionService;
    Intent notificationActionIntent;

    // The service handler is checked first, so an action that both approve goes to the service
    // rather than opening the activity. Returning null makes addActionIfSupported leave the button
    // out.
    if (NotificationActionService.APPROVER.supportsAction(notificationSummary, action)) {
      notificationActionService = true;
      notificationActionIntent = new Intent(context, NotificationActionService.class);
    } else if (NotificationActionActivity.APPROVER.supportsAction(notificationSummary, action)) {
      notificationActionService = false;
      notificationActionIntent = new Intent(context, NotificationActionActivity.class);
    } else {
      return null;
    }

    // The handler gets the action code, the summary as serialized proto bytes, and the GUNS
    // account id and notification key through these extras.
    notificationActionIntent.putExtra("NotificationActionHandler_action", action);
    notificationActionIntent.putExtra("NotificationActionHandler_notificationSummary",
        notificationSummary.toByteArray());
    notificationActionIntent.putExtra("NotificationActionHandler_gunsAccountId",
        gunsAccountId);
    notificationActionIntent.putExtra("NotificationActionHandler_gunsNotificationKey",
        gunsNotificationKey);

    // FLAG_ONE_SHOT lets each intent fire only once, and FLAG_UPDATE_CURRENT replaces the extras
    // of any matching PendingIntent still held.
    return notificationActionService ?
        PendingIntent.getService(context, requestCode, notificationActionIntent,
        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT):
        PendingIntent.getActivity(context, requestCode, notificationActionIntent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public static void trackNotificationReceived(String notificationId, boolean isDisplayed,
      int discardReason, boolean shouldSendServerLog) {
    // When no server log is requested, nothing is logged or posted. Otherwise the discard reason
    // reaches the server whether or not the notification was displayed, and the callers shown pass
    // 0 for a displayed one.
    if (!shouldSendServerLog) {
      LOGD.d("Skip sending notification %s received info to server.", notificationId);
      return;
    }

    if (isDisplayed) {
      LOGD.d("Notification %s is received and displayed.", notificationId);
    } else {
      LOGD.d("Notification %s is received but discarded due to %s.",
          notificationId, String.valueOf(discardReason));
    }
    NotificationUtils.postNotificationReceiveToServer(
        notificationId, isDisplayed, discardReason);
  }

  public static Trackable$ContextualAnalyticsEvent trackAnalyticsEvent(
      DotsShared$NotificationSummary summary, int action) {
    AnalyticsBase edNotifEvent;
    switch (action) {
      case 100:
        edNotifEvent = new NotificationReceiveEvent(summary);
        break;
      case 101:
        edNotifEvent = new NotificationClickEvent(summary);
        break;
      case 102:
        edNotifEvent = new NotificationDismissEvent(summary);
        break;
      case 200:
        edNotifEvent = new NotificationBookmarkEvent(summary);
        break;
      case 201:
        edNotifEvent = new NotificationShareEvent(summary);
        break;
      default:
        throw new IllegalArgumentException("Unknown action " + action);
    }
    // The event is tagged with the notification and the action, then tracked. All queued analytics
    // are then flushed at once rather than left for a later batch, and the tracked event is
    // returned to the caller.
    Trackable$ContextualAnalyticsEvent contextualEvent =
        edNotifEvent.fromEditorialNotification(summary, action).track(false);
    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
    return contextualEvent;
  }
}
