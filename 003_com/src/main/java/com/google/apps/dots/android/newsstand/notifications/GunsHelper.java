/*
 * Wraps the GUNS notification library for the app. Constructing a GunsHelper installs the app's
 * config, notification processor and selection handler into the library's installation config. The
 * instance methods fetch library services from the application context. They run account
 * registration on the network queue and account id lookup on the disk queue, and do account lookup
 * on the caller's own thread, which must not be the main thread. The static methods read the
 * notification summary out of a payload and set read states.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.social.notifications.GunsApi;
import com.google.android.libraries.social.notifications.NotificationInfo;
import com.google.android.libraries.social.notifications.Result;
import com.google.android.libraries.social.notifications.installation.GunsAccountAdapter;
import com.google.android.libraries.social.notifications.installation.GunsInstallationConfig;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$GunsMessage$AppPayload;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.people.notifications.proto.guns.render.nano.AppPayload;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.Callable;

/** Contains helper methods for Guns. */
public class GunsHelper {
  private static final Logd LOGD = Logd.get(GunsHelper.class);

  private Context appContext;

  public GunsHelper(Context anyContext) {
    // Only the application context is kept, so the helper holds no reference to an Activity or
    // other short-lived context.
    appContext = anyContext.getApplicationContext();
    GunsInstallationConfig gunsInstallationConfig =
        Binder.get(anyContext, GunsInstallationConfig.class);
    gunsInstallationConfig.setGunsConfig(new NSGunsConfig());
    gunsInstallationConfig.setNotificationProcessor(new NSNotificationProcessor());
    gunsInstallationConfig.setNotificationSelectionHandler(new NSNotificationSelectionHandler());
  }

  /**
   * Adds an account to Guns on the network queue. The returned future fails with the
   * registration's exception if the registration doesn't succeed.
   */
  public ListenableFuture<Void> addAccount(final Account account) {
    return Queues.networkApi()
        .submit(
            new Callable<Void>() {
              @Override
              public Void call() throws Exception {
                GunsAccountAdapter gunsAccountAdapter =
                    Binder.get(appContext, GunsAccountAdapter.class);
                Result registerResult = gunsAccountAdapter.addAccount(account);
                // Only SUCCESS completes the future normally. Every other code rethrows, so
                // GcmRegistrationService's wait ends in an ExecutionException and it reports
                // failure.
                if (registerResult.getCode() == Result.Code.SUCCESS) {
                  LOGD.d(
                      "Guns registered result code %s for account %s",
                      registerResult.getCode().toString(), account.name);
                } else {
                  Exception e = registerResult.getException();
                  LOGD.w(e, "Guns registration failed");
                  throw e;
                }
                return null;
              }
            });
  }

  public Account getAccountById(int accountId) {
    // Checked to be off the main thread. The processor's interceptNotification calls this method,
    // so the same rule holds for it.
    AsyncUtil.checkNotMainThread();

    GunsAccountAdapter gunsAccountAdapter = Binder.get(appContext, GunsAccountAdapter.class);

    return gunsAccountAdapter.getAccount(accountId);
  }

  /**
   * Gets the Guns accountId for an {@link Account}, looked up on the disk queue.
   */
  public ListenableFuture<Integer> getAccountIdFuture(final Account account) {
    return Queues.disk()
        .submit(
            new Callable<Integer>() {
              @Override
              public Integer call() throws Exception {
                GunsAccountAdapter gunsAccountAdapter =
                    Binder.get(appContext, GunsAccountAdapter.class);
                return gunsAccountAdapter.getAccountId(account);
              }
            });
  }

  /**
   * Dismiss duplicate notifications.
   *
   * @param notificationInfos the notifications; all but the first are dismissed.
   * @return The first NotificationInfo of the list, or null if it is empty.
   */
  public NotificationInfo dismissExtraNotifications(
      int gunsAccountId, NotificationInfo... notificationInfos) {
    NotificationInfo finalNotification = null;
    GunsApi gunsApi = Binder.get(appContext, GunsApi.class);
    // The first item is kept untouched, and each later one is marked with read state 5, one key
    // per setReadStates call.
    for (NotificationInfo ni : notificationInfos) {
      if (finalNotification == null) {
        finalNotification = ni;
      } else {
        gunsApi.setReadStates(
            gunsAccountId, new String[] { ni.getKey() }, 5);
      }
    }
    return finalNotification;
  }

  /** Gets the NotificationSummary stored in an AppPayload. */
  public static DotsShared$NotificationSummary getNotificationSummary(
      NotificationInfo... notificationInfos) {
    // The nano AppPayload is serialized and reparsed as the app's own AppPayload proto, and the
    // notificationSummary field comes from the first item that parses. Items that fail to parse
    // are logged and skipped. Null comes back when none parses or no items are given.
    for (NotificationInfo notificationInfo : notificationInfos) {
      DotsShared$GunsMessage$AppPayload fauxAppPayload;
      try {
        fauxAppPayload =
            DotsShared$GunsMessage$AppPayload.parseFrom(DotsShared$GunsMessage$AppPayload.DEFAULT_INSTANCE,
                AppPayload.toByteArray(notificationInfo.getAppPayload()));
      } catch (InvalidProtocolBufferException e) {
        LOGD.e("Invalid AppPayload proto", e);
        continue;
      }
      return fauxAppPayload.notificationSummary_;
    }
    return null;
  }

  public static void markNotificationAsRead(
      Context context, int gunsAccountId, String gunsNotificationKey) {
    GunsApi gunsApi = Binder.get(context, GunsApi.class);
    // Uses read state 2, unlike the 5 used for dismissed duplicates. It takes the caller's context
    // rather than a GunsHelper's application context because it is static and needs no instance.
    gunsApi.setReadStates(gunsAccountId, new String[] { gunsNotificationKey }, 2);
  }
}
