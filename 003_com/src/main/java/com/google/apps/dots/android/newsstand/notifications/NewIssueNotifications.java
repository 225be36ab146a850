/*
 * Keeps a single new-issue notification up to date using a static map from app id to the edition
 * being announced. Adding an edition, or removing one app, one family or everything, changes the
 * map. The notification under id 1 is then cancelled and, if anything remains, rebuilt. The
 * rebuild picks a single-app message, a one-family message or a count of apps, and opens either
 * that family's issues or all owned issues. Each public entry point must run on the main thread,
 * where the static state is changed.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.apps.dots.android.newsstand.receiver.NotificationDismissalReceiver;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Encapsulates notification creation for when new issues downloads.
 */
public final class NewIssueNotifications {

  /*
   * Rotates through request codes so each notification gets a unique pending
   * intent.
   */
  private static int requestCode = 0;

  /*
   * Key is appId and value is edition summary. This captures the "new" editions that are
   * currently being notified about.
   */
  private static final Map<String, EditionSummary> appIdsNotifying = Maps.newHashMap();

  /**
   * Holds the settings shared by the full and the lock-screen versions. Text is skipped when null
   * or empty, and the public version relies on this by passing null.
   */
  private static NotificationCompat.Builder baseEditionNotificationBuilder(Context context,
      PendingIntent pendingIntent, String title, String text) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    builder.setSmallIcon(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
    builder.setColor(context.getResources().getColor(R.color.app_color_material));
    builder.setCategory(NotificationCompat.CATEGORY_PROMO);
    builder.setContentIntent(pendingIntent);
    builder.setContentTitle(title);
    builder.setAutoCancel(true);

    if (!Platform.stringIsNullOrEmpty(text)) {
      builder.setContentText(text);
    }
    Intent deleteIntent = new Intent(context, NotificationDismissalReceiver.class);
    // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one dismissal
    // broadcast, updated in place.
    PendingIntent deletePendingIntent =
        SaferPendingIntent.getBroadcast(
            context, 0, deleteIntent,
            SaferPendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
                | PendingIntent.FLAG_UPDATE_CURRENT);
    builder.setDeleteIntent(deletePendingIntent);
    return builder;
  }

  public static void clearAllNotifications(Context context) {
    AsyncUtil.checkMainThread();
    NotificationManager mgr =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Cancelling id 1 removes the only notification this class posts. After the map is cleared,
    // any app can be announced again.
    mgr.cancel(1);
    appIdsNotifying.clear();
  }

  /*
   * Each publication gets a particular appId which gets associated with a given EditionSummary.
   * Removes a single app from appIdsNotifying and re-displays the notification for the rest.
   */
  public static void clearAppFromNotifications(Context context, String appId) {
    AsyncUtil.checkMainThread();
    if (appIdsNotifying.containsKey(appId)) {
      NotificationManager mgr =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // The notification is cancelled before the redisplay. If the map is now empty,
      // displayNewAppsNotification returns at once and the notification stays gone.
      appIdsNotifying.remove(appId);
      mgr.cancel(1);
      displayNewAppsNotification(context);
    }
  }

  /** Removes every app of one magazine family from appIdsNotifying and re-displays the rest. */
  public static void clearAppFamilyFromNotifications(Context context, String appFamilyId) {
    AsyncUtil.checkMainThread();
    // Removing through the values view drops the matching map entries. Editions with no family
    // summary are kept, and the notification is only rebuilt when something was removed.
    if (appIdsNotifying.values().removeIf(summary -> summary.appFamilySummary != null
        && appFamilyId.equals(summary.appFamilySummary.appFamilyId_))) {
      ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
      displayNewAppsNotification(context);
    }
  }

  private static void displayNewAppsNotification(Context context) {
    if (appIdsNotifying.isEmpty()) {
      return;
    }

    // Special: only one app in the set.
    if (appIdsNotifying.size() == 1) {
      // With one app the message names that app, and its family, if it has one, sets the title and
      // the landing target.
      EditionSummary lastNotified = appIdsNotifying.values().iterator().next();
      notify(context, lastNotified.appSummary, lastNotified.appFamilySummary);
      return;
    }

    // Test whether we have just one appFamily.
    DotsShared$AppFamilySummary appFamilySummary = appIdsNotifying.values().iterator().next().appFamilySummary;
    for (EditionSummary lastNotified : appIdsNotifying.values()) {
      if (appFamilySummary == null || lastNotified.appFamilySummary == null
          || !appFamilySummary.appFamilyId_.equals(lastNotified.appFamilySummary.appFamilyId_)) {
        appFamilySummary = null;
        break;
      }
    }
    notify(context, null, appFamilySummary);
  }

  private static void notify(
      Context context, DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary) {
    // Create the intent.
    Intent targetIntent;
    if (appFamilySummary != null) {
      MagazinesIntentBuilder intentBuilder = MagazinesIntentBuilder.nonActivityMake(context);
      intentBuilder.setIssuesLandingAppFamilyId(appFamilySummary.appFamilyId_);
      targetIntent = intentBuilder.build();
    } else {
      // With no single family the notification opens all owned issues; build() needs a target.
      MagazinesIntentBuilder intentBuilder = MagazinesIntentBuilder.nonActivityMake(context);
      intentBuilder.forAllOwnedIssues();
      targetIntent = intentBuilder.build();
    }
    targetIntent.putExtra("newsstand:referrer", TargetInfo$Referrer.NEW_ISSUE_NOTIFICATION.referrerString);

    // Pre-incrementing gives each posted notification a fresh request code, starting at 1, so its
    // content PendingIntent is not matched with an earlier one.
    PendingIntent pendingIntent =
        SaferPendingIntent.getActivity(
            context, ++requestCode, targetIntent,
            SaferPendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
                | PendingIntent.FLAG_UPDATE_CURRENT);

    // This generic text is the title when there is no single family, and it is the whole public
    // version.
    String noBlurb = context.getResources().getString(R.string.new_multi_magazine_notification_content);
    String title =
            appFamilySummary != null
                    ? appFamilySummary.name_
                    : noBlurb;
    // appSummary is only non-null in the one-app case, so the count text always reports two or
    // more apps, formatted with the app locale.
    String blurb =
        appSummary != null
            ? context
                .getResources()
                .getString(R.string.new_magazine_downloadable_notification, appSummary.title_)
            : context
                .getResources()
                .getString(
                    R.string.new_multi_magazine_downloadable_notification_title,
                    String.format(NSInject.get(Preferences.class).getAppLocale(), "%d",
                            appIdsNotifying.size()));

    // Use the noBlurb as the default public notification
    NotificationCompat.Builder builder = baseEditionNotificationBuilder(context,
            pendingIntent, title, blurb);
    // On a secure lock screen the system shows the public version set below instead of this title
    // and text.
    builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
    NotificationCompat.Builder builderPublic = baseEditionNotificationBuilder(context,
            pendingIntent, noBlurb, null);
    builderPublic.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    builder.setPublicVersion(builderPublic.build());


    Notification notification = builder.build();
    NotificationManager m =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Posting under the same id replaces any earlier notification, and this is the id the clear
    // methods cancel.
    m.notify(1, notification);
  }

  public static void notifyForEdition(Context context, EditionSummary editionSummary) {
    AsyncUtil.checkMainThread();
    String appId = editionSummary.appSummary.appId_;
    // A repeat for an app already in the map is ignored, and the first edition summary is kept.
    if (appIdsNotifying.containsKey(appId)) {
      // Already notifying for this app.
      return;
    }
    appIdsNotifying.put(appId, editionSummary);
    displayNewAppsNotification(context);
  }
}
