/*
 * Works with Android's NotificationManager and with the notification-preferences store. Static
 * helpers dismiss posted notifications, or look them up, by a dots id; the single instance method
 * reads an account's stored preferences. Dots ids become Android ids through
 * getAndroidNotificationId, so the dismiss, lookup and gone paths all agree on the same int.
 * Dismissing by dots id cancels the Android notification and then passes the id to
 * onNotificationGone, which updates the prefetched AMP URL store when a feature flag is set.
 * Preferences are fetched as a permanent store request and reduced to the proto by
 * NotificationPreferencesExtractor.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore;
import com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.NotificationChannels$1;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.FastArticleLoading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class NSNotificationsInteractor {
  public final NSNotificationsClient nsNotificationsClient;
  public final NotificationPreferenceAnalytics notificationPreferenceAnalytics;

  public static final int DEFAULT_NOTIFICATION_ICON = R.drawable.quantum_ic_google_news_white_24;

  private static final Logd LOGD = Logd.get("NSNotificationsInteractor");

  /**
   * Only the client is null-checked; the analytics object is stored as given.
   */
  public NSNotificationsInteractor(
      NSNotificationsClient nsNotificationsClient,
      NotificationPreferenceAnalytics notificationPreferenceAnalytics) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsNotificationsClient);
    this.nsNotificationsClient = nsNotificationsClient;
    this.notificationPreferenceAnalytics =
        notificationPreferenceAnalytics;
  }

  public static void clearNotificationsForCurrentAccount(
      Preferences preferences, Context context) {
    // The recent notification records live in the global and account preferences now: the
    // modules interactor dismisses them and clears both in that order.
    com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor
        .clearNotificationsForCurrentAccount(preferences, context);
  }

  /**
   * On N and above, the target's group is found first, so that a lone remaining group member can
   * be cancelled along with it. The target itself is cancelled afterwards on every API level.
   */
  public static void dismissNotification(Context context, int notificationId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Stays null both when the id is not active and when the active notification has no group;
      // either case takes the logging branch.
      String groupKeyToCheck = null;
      for (StatusBarNotification statusBarNotification :
          notificationManager.getActiveNotifications()) {
        if (statusBarNotification.getId() == notificationId) {
          groupKeyToCheck =
              statusBarNotification.getNotification().getGroup();
          break;
        }
      }
      if (groupKeyToCheck == null) {
        LOGD.i("Couldn't find notification %d as an active notification.", notificationId);
      } else {
        List<StatusBarNotification> activeNotificationsInGroup = new ArrayList<>();
        for (StatusBarNotification statusBarNotification :
            notificationManager.getActiveNotifications()) {
          if (groupKeyToCheck.equals(
                  statusBarNotification.getNotification().getGroup())
              && statusBarNotification.getId() != notificationId) {
            activeNotificationsInGroup.add(statusBarNotification);
          }
        }
        // Example: the group holds the target plus one other notification, so the list size is 1
        // and that other is cancelled. With two others the size is 2 and neither is touched.
        if (activeNotificationsInGroup.size() == 1) {
          notificationManager.cancel(activeNotificationsInGroup.get(0).getId());
        }
      }
    }
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
  }

  /**
   * The id is hashed for the cancel, and then only this single id is passed on to the prefetch
   * store.
   */
  public static void dismissNotification(Context context, String dotsNotificationId) {
    dismissNotification(context, getAndroidNotificationId(dotsNotificationId));
    onNotificationGone(Collections.singletonList(dotsNotificationId));
  }

  /**
   * Each id is cancelled separately with its own group check, and the prefetch store is then
   * updated once for the whole collection.
   */
  public static void dismissNotifications(
      Context context, Collection<String> dotsNotificationIds) {
    Iterator<String> iterator = dotsNotificationIds.iterator();
    while (iterator.hasNext()) {
      int notificationId = getAndroidNotificationId(iterator.next());
      dismissNotification(context, notificationId);
    }
    onNotificationGone(dotsNotificationIds);
  }

  /**
   * A null or empty id fails the precondition. Otherwise the result is String.hashCode, so for
   * example "a" maps to Android id 97.
   */
  public static int getAndroidNotificationId(String notificationId) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(notificationId));
    return notificationId.hashCode();
  }

  /**
   * The request is keyed by the account's preferences URI as a permanent COLLECTION_ROOT with the
   * caller's version constraint. The store's future is transformed on the same thread, so the
   * returned future fails if the extractor throws.
   */
  public final ListenableFuture getNotificationPreferences(Account account, AsyncToken token, 
      StoreRequest$VersionConstraint versionConstraint) {
    NSNotificationsClient nsNotificationsClient = this.nsNotificationsClient;
    StoreRequest$Builder requestBuilder = StoreRequest.builder();
    requestBuilder.setId$ar$ds$a16d38d9_0(
        nsNotificationsClient.serverUris.getNotificationPreferencesUri2(account));
    requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    requestBuilder.setPermanent$ar$ds(true);
    requestBuilder.setVersionConstraint(versionConstraint);
    StoreRequest request = requestBuilder.build();
    return Async.transform(nsNotificationsClient.mutationStore.get(token, request),
        NotificationPreferencesExtractor.INSTANCE, Async.sameThreadExecutor);
  }

  public static boolean isNotificationActive(Context context, String dotsNotificationId) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // getActiveNotifications exists only from API 23, so older devices always report false.
    boolean isAtLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    if (!isAtLeastM) {
      return false;
    }
    // The id is hashed only after the SDK check, so on pre-M devices even a null or empty id
    // returns false instead of throwing.
    int notificationId = getAndroidNotificationId(dotsNotificationId);
    for (StatusBarNotification statusBarNotification :
        notificationManager.getActiveNotifications()) {
      if (statusBarNotification.getId() == notificationId) {
        return true;
      }
    }
    return false;
  }

  /**
   * Does nothing below O. On O and above it waits for the cached or freshly loaded config, then
   * runs the NotificationChannels$1 callback with the account and the manager.
   */
  public static void maybeCreateNotificationChannels(AsyncToken token, Account account) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels notificationChannels = NSDepend.notificationChannels();
      NotificationManager notificationManager =
          notificationChannels.getNotificationManager();
      Async.addCallback(
          ((ConfigUtil) notificationChannels.configUtil.get())
              .getCachedOrFreshConfigFuture$ar$ds(token),
          new NotificationChannels$1(notificationChannels, account,
            notificationManager));
    }
  }

  public static void onNotificationGone(Collection<String> ids) {
    // The whole update is skipped unless this feature-flag string is non-empty.
    if (!Platform.stringIsNullOrEmpty(FastArticleLoading.enablePrefetchAmpNotificationArrival())) {
      NotificationPrefetchAmpUrlStore notificationPrefetchAmpUrlStore =
          NSInject.get(NotificationPrefetchAmpUrlStore.class);
      NotificationPrefetchAmpUrlStore.LOGD.d("remove() called for notifications: %s", ids);
      // An empty id collection is still logged, but it never reaches the data store; a non-empty
      // one updates the store asynchronously on the CPU queue.
      if (!ids.isEmpty()) {
        notificationPrefetchAmpUrlStore
            .getDataStore()
            .updateData(
                new NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda0(ids), Queues.cpu());
      }
    }
  }
}
