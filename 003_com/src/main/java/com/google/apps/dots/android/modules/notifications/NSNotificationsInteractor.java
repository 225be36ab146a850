/*
 * Connects the app's notification handling to Android's NotificationManager and the mutation
 * store. On Android O and later it creates notification channels once the config resolves. It
 * dismisses posted notifications, turning each string id into an int id by hashing it, so a
 * dismissal only reaches a notification posted under that same hashed id. It also clears the
 * notification state stored for the current account, and it fetches the server's notification
 * preferences as a future.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

public final class NSNotificationsInteractor {
  private static final Logd LOGD = Logd.get(NSNotificationsInteractor.class);
  public static final int DEFAULT_NOTIFICATION_ICON =
      R.drawable.quantum_gm_ic_google_news_white_24;

  public final NSNotificationsClient nsNotificationsClient;
  private final NotificationChannels notificationChannels;
  /**
   * The preference analytics the push message director reads from here; its tracking call is
   * static, so no instance is handed in (null).
   */
  public NotificationPreferenceAnalytics notificationPreferenceAnalytics;

  /**
   * Only the client is null-checked; a null notificationChannels is accepted here and fails later,
   * when channels are first created.
   */
  public NSNotificationsInteractor(NSNotificationsClient nsNotificationsClient,
      NotificationChannels notificationChannels) {
    this.notificationChannels = notificationChannels;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsNotificationsClient);
    this.nsNotificationsClient = nsNotificationsClient;
  }

  /**
   * Below Android O this does nothing. Otherwise it returns at once, and the callback gets the
   * account and manager only after the config future (cached or fresh) completes.
   */
  public final void maybeCreateNotificationChannels(AsyncToken token, Account account) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels notificationChannels = this.notificationChannels;
      Provider configUtil = notificationChannels.configUtil;
      NotificationManager notificationManager = notificationChannels.getNotificationManager();
      // Channels are set up once the config is available.
      Async.addCallback$ar$ds$fbb7fcaf_0(
          ((ConfigUtil) configUtil.get()).getCachedOrFreshConfigFuture$ar$ds(token),
          new NotificationChannels$1(notificationChannels, account, notificationManager));
    }
  }

  /**
   * The recent ids are read and dismissed first, then the global notification preferences are
   * cleared. The account's intent request code resets to 100, and both stored string sets are set
   * to null.
   */
  public static void clearNotificationsForCurrentAccount(Preferences prefs, Context context) {
    dismissNotifications(context, prefs.global().getRecentNotificationIds());
    prefs.global().clearNotificationPreferences();
    AccountPreferencesImpl accountPrefs = (AccountPreferencesImpl) prefs.forCurrentAccount();
    accountPrefs.setInt$ar$ds("notificationIntentRequestCode", 100);
    accountPrefs.setStringSet$ar$ds("replacementNotificationOriginalIds", null);
    accountPrefs.setStringSet$ar$ds("recentNotificationTexts", null);
  }

  /**
   * Each id is hashed and passed to the int overload. A null or empty element throws before the
   * ids after it are handled.
   */
  public static void dismissNotifications(Context context, Collection<String> androidIds) {
    for (String androidId : androidIds) {
      dismissNotification(context, getAndroidNotificationId(androidId));
    }
  }

  public static void dismissNotification(Context context, String androidId) {
    int id = getAndroidNotificationId(androidId);
    dismissNotification(context, id);
  }

  /**
   * On Android N and later, cancelling the last member of a group but one also cancels that
   * remaining one. For example, if the group holds the target and one other, both are cancelled;
   * if it holds two others, only the target is. On older versions only the plain cancel runs.
   */
  public static void dismissNotification(Context context, int androidId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(
          Context.NOTIFICATION_SERVICE);
      // Stays null both when no active notification has this id and when the match has no group,
      // so both cases only log and fall through to the cancel.
      String groupKey = null;
      for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
        if (statusBarNotification.getId() == androidId) {
          groupKey = statusBarNotification.getNotification().getGroup();
          break;
        }
      }
      if (groupKey == null) {
        LOGD.i("Couldn't find notification %d as an active notification.", androidId);
      } else {
        // If only one other notification of the group remains, cancel it as well.
        List<StatusBarNotification> nonSummaryNotifications = new ArrayList<>();
        for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
          if (groupKey.equals(statusBarNotification.getNotification().getGroup()) &&
              statusBarNotification.getId() != androidId) {
            nonSummaryNotifications.add(statusBarNotification);
          }
        }
        if (nonSummaryNotifications.size() == 1) {
          notificationManager.cancel(nonSummaryNotifications.get(0).getId());
        }
      }
    }
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(androidId);
  }

  /**
   * Throws on a null or empty id. Distinct strings can hash to the same int; for example "a" gives
   * 97.
   */
  public static int getAndroidNotificationId(String dotsNotificationId) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(dotsNotificationId));
    return dotsNotificationId.hashCode();
  }

  /**
   * Builds a permanent store request for the account's notification-preferences URI as a
   * collection root, under the caller's version constraint. It then maps the store result with the
   * client's lambda on the completing thread.
   */
  public final ListenableFuture getNotificationPreferences(
      Account account, AsyncToken token, StoreRequest$VersionConstraint versionConstraintStrategy) {
    NSNotificationsClient nsNotificationsClient = this.nsNotificationsClient;
    ServerUris serverUris = nsNotificationsClient.serverUris;
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(serverUris.getNotificationPreferencesUri2(account));
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.setPermanent$ar$ds(true);
    builder.setVersionConstraint$ar$ds(versionConstraintStrategy);
    return Async.transform(nsNotificationsClient.mutationStore.get(token, builder.build()),
        new NSNotificationsClient$$ExternalSyntheticLambda0(), Async.sameThreadExecutor);
  }
}
