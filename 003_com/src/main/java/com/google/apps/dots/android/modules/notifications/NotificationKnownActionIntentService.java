/*
 * Handles a tapped notification action in the background, driven entirely by the intent extras. It
 * first dismisses the system notification whose id is in the extras. It then checks three flags in
 * order and handles at most one: subscribe, bookmark, show less. Subscribe decodes two Base64
 * protos into an edition and either adds a subscription without UI or shows a sign-in toast.
 * Bookmark hands the extras to the injected message action util, and show less is only logged.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import javax.inject.Inject;

/**
 * An IntentService to handle known notification actions on device.
 */
public final class NotificationKnownActionIntentService extends Hilt_NotificationKnownActionIntentService {
  public NotificationKnownActionIntentService() {
    super(NotificationKnownActionIntentService.class.getSimpleName());
  }

  static final Logd LOGD = Logd.get(NotificationKnownActionIntentService.class);

  /**
   * All injected fields must be set before onHandleIntent runs; it reads them without null checks.
   */
  @Inject public EditionUtilShim editionUtilShim;
  @Inject public SubscriptionUtil subscriptionUtil;
  @Inject public NotificationMessageActionUtil messageActionUtil;
  @Inject public Preferences preferences;
  @Inject public Context context;
  @Inject public ErrorToasts errorToasts;

  @Override
  protected void onHandleIntent(Intent intent) {
    // A null intent is logged and ignored, not treated as an error.
    if (intent == null) {
      LOGD.w("NotificationKnownActionIntentService.onHandleIntent() called with a null intent");
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      // Dismissal runs for every intent that has extras, whichever action follows. If the id extra
      // is missing, getInt passes 0.
      NSNotificationsInteractor.dismissNotification(this, extras.getInt(
          "NotificationKnownActionIntentService_systemNotificationIdToDismissExtraKey"));

      // The branches exclude each other: if several flags are set, subscribe wins, then bookmark,
      // then show less.
      if (extras.getBoolean("hasSubscribeBundleExtraKey")) {
        String appFamilySummaryEncoded = extras.getString("subscribeBundleExtraAppFamilySummary");
        String applicationSummaryEncoded = extras.getString("subscribeBundleExtraApplicationSummary");
        extras.getInt("subscribeBundleExtraSubscriptionTargetType");
        extras.getBoolean("subscribeBundleExtraIsSubscribe");

        // Both encoded summaries are required. If either is null or empty, nothing is subscribed
        // and nothing is logged.
        if (!Platform.stringIsNullOrEmpty(appFamilySummaryEncoded)
            && !Platform.stringIsNullOrEmpty(applicationSummaryEncoded)) {
          try {
            // Each summary is decoded from Base64 with its proto type's parser. A malformed string
            // throws InvalidProtocolBufferException and lands in the catch below.
            DotsShared$AppFamilySummary appFamilySummary =
                (DotsShared$AppFamilySummary) ProtoUtil.decodeBase64(
                    appFamilySummaryEncoded,
                    (Parser) DotsShared$AppFamilySummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
            DotsShared$ApplicationSummary applicationSummary =
                (DotsShared$ApplicationSummary) ProtoUtil.decodeBase64(
                    applicationSummaryEncoded,
                    (Parser) DotsShared$ApplicationSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
            // The subscription target type and subscribe flag are read but not used.
            EditionSummary editionSummary =
                editionUtilShim.getEditionSummary(applicationSummary, appFamilySummary);
            Account account = preferences.getAccount();
            // The subscription is added only when the current account is not a Zwieback account.
            // Otherwise the user gets a sign-in message built from the edition.
            if (!SignedOutUtil.isZwiebackAccount(account)) {
              subscriptionUtil.addSubscriptionNoUi(account, editionSummary);
            } else {
              String attemptedSubscriptionMessage =
                  SignInUpsellUtil.getStringForAttemptedFavorite(context, editionSummary);
              errorToasts.notifyUserOfSignInNecessaryToSubscribe$ar$ds(attemptedSubscriptionMessage);
            }
          } catch (InvalidProtocolBufferException e) {
            // Decode failures are only logged; the notification was already dismissed above, so
            // nothing is retried.
            LOGD.w(e, "Error subscribing from a notification");
          }
        }
      } else if (extras.getBoolean("hasBookmarkBundleExtraKey")) {
        // The bookmark util receives the whole extras bundle and reads its own keys from it.
        messageActionUtil.bookmarkNotification(extras);
      } else if (extras.getBoolean("hasShowLessBundleExtraKey")) {
        String appId = extras.getString("showLessBundleExtraAppId");
        LOGD.i("Received show less signal for appId: %s", appId);
      }
    } else {
      LOGD.w("NotificationKnownActionIntentService called with null extras");
    }
  }
}
