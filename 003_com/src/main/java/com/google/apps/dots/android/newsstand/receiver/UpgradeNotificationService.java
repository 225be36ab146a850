/*
 * Schedules and runs a persisted one-off GCM Network Manager task that may post one promotional
 * notification inviting former Newsstand users to open the app. schedule picks a random execution
 * window and passes a debug flag in the task extras. onRunTask reads that flag back and asks
 * allowUpgradeNotification whether to show anything. The seen-notification preference is the
 * shared state: onRunTask writes it when posting and allowUpgradeNotification checks it, so later
 * runs show nothing.
 */
package com.google.apps.dots.android.newsstand.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.google.apps.dots.android.app.activity.CurrentsStartActivity;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * A persisted task service that shows a status bar notification recommending that former
 * Newsstand users upgrade.
 */
public class UpgradeNotificationService extends GcmTaskService {
  @SuppressWarnings("deprecation")
  @Override
  public final int onRunTask(TaskParams params) {
    // Extras may be null, and then the debug flag is false.
    Bundle extras = params.getExtras();
    boolean allowDebugNotification =
        extras != null && extras.getBoolean("allowDebugNotification");
    if (allowUpgradeNotification(allowDebugNotification)) {
      // The flag is written before the notification is built and posted, so any later run of the
      // task is skipped even if posting here does not succeed.
      NSDepend.prefs().setSeenUpgradeNotification(true);

      Context appContext = NSDepend.appContext();

      NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
          .setSmallIcon(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON)
          .setColor(appContext.getResources().getColor(R.color.app_color_material))
          .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
          .setCategory(NotificationCompat.CATEGORY_PROMO)
          .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.product_icon_news))
          .setContentTitle(appContext.getString(R.string.upgrade_status_bar_notification_title))
          .setContentText(appContext.getString(R.string.upgrade_status_bar_notification_body));

      // Tapping opens CurrentsStartActivity. With request code 0 and no flags, an existing
      // matching PendingIntent is reused as it is.
      builder.setContentIntent(
          PendingIntent.getActivity(
                  appContext,
                  0,
                  new Intent(appContext, CurrentsStartActivity.class),
                  0));

      // Android 8.0 and later show no notification without a channel, so the NEWS channel for the
      // stored account is attached. The returned builder replaces the local one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder = NSDepend.notificationChannels().addChannelIdToNotificationForAccount(
                NotificationChannels.NotificationChannelEnum.NEWS, NSDepend.prefs().getAccount(),
                builder);
      }

      Notification notification = builder.build();
      // Set basic default notification characteristics
      notification.flags |= Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;

      NotificationManager notificationManager =
          (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
      // Posting under the fixed id replaces any earlier notification with that id instead of
      // adding a second one.
      notificationManager.notify(R.id.upgradeNotification, notification);
    }

    // Success is returned whether or not anything was shown, so the scheduler does not retry the
    // task.
    return GcmNetworkManager.RESULT_SUCCESS;
  }

  /**
   * Schedules a one-off task to check whether an upgrade notification should be shown.
   */
  public static void schedule(Context context, boolean allowDebug) {
    long fiveDaysInSeconds = (int) TimeUnit.DAYS.toSeconds(5);
    long fiveMinutesInSeconds = (int) TimeUnit.MINUTES.toSeconds(5);
    long fifteenDaysInSeconds = (int) TimeUnit.DAYS.toSeconds(15);
    long oneMinuteInSeconds = (int) TimeUnit.MINUTES.toSeconds(1);

    // The start is random: within [0, 60) seconds for debug, or [0, 432000) seconds (five days)
    // otherwise.
    long windowStart = allowDebug ?
        new Random().nextInt((int) oneMinuteInSeconds) : new Random().nextInt((int) fiveDaysInSeconds);

    // For example, a start of 100000 gives an end of 100000 + 1296000 = 1396000 seconds.
    long windowEnd = allowDebug ? windowStart + fiveMinutesInSeconds
        : windowStart + fifteenDaysInSeconds;
    Bundle extras = new Bundle();
    extras.putBoolean("allowDebugNotification", allowDebug);
    // Because of the fixed tag and setUpdateCurrent(true), a new schedule call replaces a pending
    // task. The task persists across reboots and waits for a connected network.
    OneoffTask task = new OneoffTask.Builder()
        .setService(UpgradeNotificationService.class)
        .setExecutionWindow(windowStart, windowEnd)
        .setTag("upgradeNotification")
        .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
        .setUpdateCurrent(true)
        .setPersisted(true)
        .setExtras(extras)
        .build();
    GcmNetworkManager.getInstance(context.getApplicationContext()).schedule(task);
  }

  /**
   * All three conditions must hold. Debug skips only the Googler-account check.
   */
  public static boolean allowUpgradeNotification(boolean allowDebug) {
    return NSDepend.prefs().getWasNewsstandUser()
        && !NSDepend.prefs().hasSeenUpgradeNotification()
        && (allowDebug || !AccountUtil.hasGooglerAccount(NSDepend.accountManagerDelegate()));
  }
}
