/*
 * Posts a local notification saying a background refresh has finished, but only while the app is
 * in the background. When the Chime local-notification flag is on, the work goes to the lazily
 * created Chime sender. Otherwise the method builds the notification itself: a home-screen intent
 * wrapped in a trampoline open intent, plus a dismiss intent routed to the notification action
 * service. Auto-dismissal is handled by a platform timeout on Android O and later, or by a
 * scheduled dismissal on older versions. The notification is posted under one fixed id and counted
 * in client metrics.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat$Builder;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.chime.ChimeLocalNotificationSender;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.notifications.NotificationActionIntentService;
import com.google.apps.dots.android.newsstand.notifications.NotificationOpenTrampolineActivity;
import com.google.apps.dots.android.newsstand.pushmessage.handler.NotificationPushMessageUtil;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.concurrent.TimeUnit;

final class RefreshNotificationPoster {

  /**
   * Sent as an extra on the open intent; on Android O and later the channel actually attached is
   * chosen by NotificationChannels for the current account.
   */
  private static final DotsNotificationConstants$NotificationChannel DEFAULT_NOTIFICATION_CHANNEL =
      DotsNotificationConstants$NotificationChannel.APP_STATUS_CHANNEL;

  private final Context appContext;
  private final NotificationManager notificationManager;
  private final NotificationChannels notificationChannels;
  private final Preferences preferences;
  private final AppMetadata appMetadata;
  /**
   * Kept as a Lazy so the Chime sender is obtained only when the Chime path runs.
   */
  private final Lazy chimeLocalNotificationSender;
  private final ClientStreamz clientStreamz;

  public RefreshNotificationPoster(
      Context appContext,
      NotificationChannels notificationChannels,
      Preferences preferences,
      AppMetadata appMetadata,
      Lazy chimeLocalNotificationSender,
      ClientStreamz clientStreamz) {
    this.appContext = appContext;
    // Looked up once at construction from the given context.
    this.notificationManager =
        (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    this.notificationChannels = notificationChannels;
    this.preferences = preferences;
    this.appMetadata = appMetadata;
    this.chimeLocalNotificationSender = chimeLocalNotificationSender;
    this.clientStreamz = clientStreamz;
  }

  /**
   * The four resource ids are resolved to strings. Two identify the notification and push message
   * in the open and dismiss intents, and two are the shown title and text. The method does nothing
   * when the app is in the foreground.
   */
  final void sendBackgroundRefreshCompleteNotification(
      HomeTab homeTab,
      int notificationIdResId,
      int pushMessageIdResId,
      int titleResId,
      int messageResId) {
    if (!AppVisibilityUtil.isAppInBackground()) {
      return;
    }

    String notificationId = appContext.getString(notificationIdResId);
    String pushMessageId = appContext.getString(pushMessageIdResId);
    String title = appContext.getString(titleResId);
    String message = appContext.getString(messageResId);

    // Send through Chime
    if (NotificationChime.INSTANCE.get().enableChimeLocalNotifications()) {
      ((ChimeLocalNotificationSender) chimeLocalNotificationSender.get()).sendReconnectedNotification();
      // On the Chime path the resolved strings and the caller's home tab go unused.
      return;
    }

    // Opens the requested home tab in a new task with the back stack cleared. Its PendingIntent
    // uses fixed request code 0 with FLAG_CANCEL_CURRENT, so each post replaces the earlier one
    // for that code.
    HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(appContext);
    homeIntentBuilder.homeTab = homeTab;
    homeIntentBuilder.startNewTask$ar$ds();
    homeIntentBuilder.clearBackstack$ar$ds();
    Intent baseOpenIntent = homeIntentBuilder.build();
    PendingIntent contentIntent =
        SaferPendingIntent.getActivity(
            appContext,
            /* requestCode= */ 0,
            baseOpenIntent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // A tap goes to the trampoline activity first. It receives the two ids, the real content
    // intent, and extras marking the notification as client-dispatched, with dispatcher value 2
    // and the default channel.
    Intent openIntent =
        NotificationOpenTrampolineActivity.getBasicTrampolineOpenIntent(
                notificationId, pushMessageId, contentIntent, appContext)
            .putExtra(
                "NotificationOpenTrampolineActivity_openClientDispatchedNotificationExtraKey", true)
            .putExtra(
                "NotificationActionService_notificationDispatcherExtraKey",
                2)
            .putExtra(
                "NotificationActionService_notificationChannelExtraKey",
                DEFAULT_NOTIFICATION_CHANNEL);

    // Takes a fresh request code from the current account's preferences so this PendingIntent is
    // distinct from earlier ones; FLAG_ONE_SHOT lets it fire only once.
    PendingIntent trampolineIntent =
        NotificationOpenTrampolineActivity.wrapInPendingIntent(
            appContext,
            preferences.forCurrentAccount().generateNextNotificationIntentRequestCode(),
            openIntent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

    // Fires when the user removes the notification, telling the action service which notification
    // and push message were dismissed by hand.
    Intent dismissIntent =
        new Intent(appContext, NotificationActionIntentService.class)
            .putExtra("NotificationActionService_notificationIdExtraKey", notificationId)
            .putExtra("NotificationActionService_pushMessageIdExtraKey", pushMessageId)
            .putExtra(
                "NotificationActionService_manualDismissClientDispatchedNotificationExtraKey",
                true);

    // Draws another request code, separate from the open intent's, so the two PendingIntents do
    // not match each other.
    PendingIntent manualDismissIntent =
        SaferPendingIntent.getService(
            appContext,
            preferences.forCurrentAccount().generateNextNotificationIntentRequestCode(),
            dismissIntent,
            PendingIntent.FLAG_ONE_SHOT
                | PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);

    NotificationCompat$Builder notificationBuilder = new NotificationCompat$Builder(appContext);
    notificationBuilder.setSmallIcon$ar$ds(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
    notificationBuilder.setTicker$ar$ds(appMetadata.appName);
    notificationBuilder.setWhen$ar$ds(System.currentTimeMillis());
    notificationBuilder.setContentTitle$ar$ds(title);
    notificationBuilder.setContentText$ar$ds(message);
    notificationBuilder.mContentIntent = trampolineIntent;
    notificationBuilder.setOnlyAlertOnce$ar$ds(true);
    // 0 is the default notification priority.
    notificationBuilder.mPriority = 0;
    notificationBuilder.setDeleteIntent$ar$ds(manualDismissIntent);
    notificationBuilder.mVisibility = Notification.VISIBILITY_PUBLIC;
    // On O and later the timeout is given in milliseconds. The older path converts the same
    // constant to whole seconds, dropping any remainder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Set Notification channel
      notificationChannels.addChannelIdToNotificationForAccount$ar$ds(NSAsyncScope.user().account(), notificationBuilder);
      notificationBuilder.mTimeout = RefreshConstants.PUSH_MESSAGE_AUTO_DISMISS_TIME_MS;
    } else {
      // This will auto cancel the notification, if no further action is
      // taken from the user after the specified time interval.
      NotificationPushMessageUtil.scheduleAutoDismissal$ar$objectUnboxing(
          notificationId,
          (int)
              TimeUnit.MILLISECONDS.toSeconds(
                  RefreshConstants.PUSH_MESSAGE_AUTO_DISMISS_TIME_MS),
          appContext);
    }
    Notification notification = notificationBuilder.build();
    // Adds FLAG_AUTO_CANCEL to the flags build() produced, so a tap dismisses the notification.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    // A fixed id means a later refresh notification replaces one still showing instead of
    // stacking.
    notificationManager.notify(R.id.reconnectedNotification, notification);
    // Only the locally built path is counted here; the Chime path returned earlier.
    clientStreamz.incrementLocalNotificationCount("RefreshNotification", "legacy");
  }

}
