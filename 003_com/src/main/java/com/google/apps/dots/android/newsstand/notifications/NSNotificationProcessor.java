/*
 * Decides whether each incoming editorial notification is shown and shapes the ones that are.
 * interceptNotification runs its checks in a fixed order, and the first one that fails discards
 * the notification and reports a distinct discard reason: 2 for no summary, 1 for notifications
 * turned off, 3 for an unsupported notification, 4 for expiry and 5 for a different account. A
 * notification that passes every check is reported as displayed with reason 0 and proceeds.
 * customizeNotification then collapses duplicates to one notification and styles it through
 * EditorialNotifications.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import androidx.core.app.NotificationCompat;

import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.android.libraries.social.notifications.handlers.NotificationProcessor;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.people.notifications.proto.guns.nano.CoalescedNotification;

/**
 * Handlers for notifications.
 */
public class NSNotificationProcessor implements NotificationProcessor {

  private static final Logd LOGD = Logd.get(NSNotificationProcessor.class);
  /**
   * 36 hours in milliseconds: 1000 * 60 * 60 * 36 = 129,600,000.
   */
  private static long NOTIFICATION_EXPIRATION_DURATION = 1000L * 60 * 60 * 36; // 36 hours.

  @Override
  public Action interceptNotification(
      int gunsAccountId, NotificationInfo notificationInfo) {
    DotsShared$NotificationSummary notificationSummary =
        GunsHelper.getNotificationSummary(notificationInfo);

    // With no summary there is no notification id or receive-ping flag. The receipt is therefore
    // reported under the id unknown and is always sent to the server.
    if (notificationSummary == null) {
      LOGD.w("No NotificationSummary found in the provided NotificationInfos");
      // The AppPayload held no readable NotificationSummary.
      EditorialNotifications
          .trackNotificationReceived("unknown", false, 2, true);

      return Action.DISCARD;
    }

    // The receive-ping flag only decides whether receipt reports reach the server; it does not
    // change whether the notification is shown.
    boolean notificationSentToUser = notificationSummary.getReceivePingRequested();
    if (!NSDepend.prefs().getBreakingNewsNotifications()) {
      LOGD.i("Ignoring editorial notification because the user turned them off");
      EditorialNotifications.trackNotificationReceived(notificationSummary.getNotificationId(),
          false, 1, notificationSentToUser
      );
      return Action.DISCARD;
    }

    if(!(notificationSummary.getCategory() == 0
        && NotificationUtils.supportsNotification(notificationSummary))) {
      LOGD.w("Unsupported notification received: %s", notificationSummary);
      EditorialNotifications
          .trackNotificationReceived(notificationSummary.getNotificationId(), false,
              3, notificationSentToUser);
      return Action.DISCARD;
    }

    // For example, for a notification published at time T, one arriving at T plus 36 hours plus 1
    // ms is discarded. One arriving exactly at T plus 36 hours still passes.
    if (System.currentTimeMillis() > notificationSummary.getPublishTime() +
        NOTIFICATION_EXPIRATION_DURATION) {
      LOGD.w("Notification too old to display: %s %d > %d", notificationSummary,
          System.currentTimeMillis(), notificationSummary.getPublishTime());
      EditorialNotifications
          .trackNotificationReceived(notificationSummary.getNotificationId(), false,
              4, notificationSentToUser);
      return Action.DISCARD;
    }

    // This lookup is checked to be off the main thread, so interceptNotification must also be
    // called off it. A null account, or one other than the app's current account, discards the
    // notification.
    Account accountForNotification = NSDepend.gunsHelper().getAccountById(gunsAccountId);
    if (accountForNotification == null
        || !(accountForNotification.equals(NSDepend.prefs().getAccount()))) {
      LOGD.li("Ignoring editorial notification for account %s; current account is %s; "
              + "gunsAccountId is %d.", accountForNotification, NSDepend.prefs().getAccount(),
          gunsAccountId);
      EditorialNotifications
          .trackNotificationReceived(notificationSummary.getNotificationId(), false,
              5, notificationSentToUser);
      return Action.DISCARD;
    }

    // The analytics event is tracked regardless of notificationSentToUser.
    EditorialNotifications.trackAnalyticsEvent(notificationSummary, 100);
    EditorialNotifications
        .trackNotificationReceived(notificationSummary.getNotificationId(), true,
            0, notificationSentToUser);

    return Action.PROCEED;
  }

  /** Dismisses duplicates and styles editorial notifications for the system tray. */
  @Override
  public void customizeNotification(
      int gunsAccountId, NotificationCompat.Builder builder, NotificationInfo[] notificationInfos,
      NotificationProcessor.Endpoint endpoint) {
    NotificationInfo ni = NSDepend.gunsHelper().dismissExtraNotifications(gunsAccountId,
        notificationInfos);
    DotsShared$NotificationSummary notificationSummary = GunsHelper.getNotificationSummary(ni);
    // Only category 0 gets the editorial styling, and only the first item's summary is read. Other
    // categories keep the builder as the library passed it, although their duplicates have already
    // been dismissed above.
    if (notificationSummary.getCategory() == 0) {
      EditorialNotifications.gunsEditorialNotification(gunsAccountId, ni, builder,
          notificationSummary);
    }
  }

  /** Always proceeds. */
  @Override
  public Action getActionForNotification(
      int gunsAccountId, CoalescedNotification coalescedNotification) {
    return Action.PROCEED;
  }
}
