/*
 * Handles the actions a user picks from a news notification, on the IntentService worker thread.
 * Each call first dismisses the system notification whose id is in the extras, then runs at most
 * one action. Flags are checked in a fixed order: subscribe, then bookmark, then show less, so
 * when several flags are set only the first is acted on. Subscribe and bookmark payloads arrive as
 * Base64-encoded protos that are decoded here. Bookmark saves are posted to the main thread, while
 * subscriptions are made directly.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public class NotificationKnownActionIntentService extends IntentService {

    /**
     * Shared logger; its tag matches the service name passed to super in the constructor.
     */
    static final Logd LOGD = Logd.get("NotificationKnownActionIntentService");

    @Override
    protected final void onHandleIntent(Intent intent) {
        // A null intent or missing extras ends the call before the notification is dismissed.
        if (intent == null) {
            LOGD.w("NotificationKnownActionIntentService.onHandleIntent() called with a null intent", new Object[0]);
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            LOGD.w("NotificationKnownActionIntentService called with null extras");
            return;
        }

        // Dismissal comes before any payload checks, so the notification is cleared even if
        // decoding fails later. A missing id key reads as 0.
        NSNotificationsInteractor.dismissNotification(this, extras.getInt("NotificationKnownActionIntentService_systemNotificationIdToDismissExtraKey"));

        if (extras.getBoolean("hasSubscribeBundleExtraKey")) {
        	String appFamilySummaryString  = extras.getString("subscribeBundleExtraAppFamilySummary");
            String applicationSummaryString = extras.getString("subscribeBundleExtraApplicationSummary");
           	// The stored int is mapped through the proto enum helper, and the result is compared
           	// with 3 further down.
           	int subscriptionTargetType = DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType.forNumber$ar$edu$18da2b77_0(extras.getInt("subscribeBundleExtraSubscriptionTargetType"));

            DotsShared$AppFamilySummary appFamilySummary;
            DotsShared$ApplicationSummary applicationSummary;
            // Kept as 1 or 0 rather than a boolean because updateNotificationAppSubscription takes
            // it as an int.
            int shouldSubscribe = extras.getBoolean("subscribeBundleExtraIsSubscribe") ? 1 : 0;

            // Both summaries are needed to build the EditionSummary, so a null or empty string for
            // either one silently drops the action.
            if (Platform.stringIsNullOrEmpty(appFamilySummaryString) || Platform.stringIsNullOrEmpty(applicationSummaryString)) {
                return;
            }
            try {
                // Each proto's DEFAULT_INSTANCE supplies the Parser for decoding. A bad payload
                // for either proto logs a warning and drops the whole action.
                appFamilySummary = (DotsShared$AppFamilySummary) ProtoUtil.decodeBase64(appFamilySummaryString, (Parser) DotsShared$AppFamilySummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
                applicationSummary = (DotsShared$ApplicationSummary) ProtoUtil.decodeBase64(applicationSummaryString, (Parser) DotsShared$ApplicationSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
            } catch (InvalidProtocolBufferException e) {
                LOGD.w(e, "Error subscribing from a notification");
                return;
            }
            EditionSummary editionSummary = EditionUtil.editionSummary(applicationSummary, appFamilySummary);
            Account account = NSDepend.prefs().getAccount();
            // When SignedOutUtil.isZwiebackAccount accepts the current account, nothing is
            // subscribed. The user only sees a toast whose text names the edition they tried to
            // favorite.
            if (SignedOutUtil.isZwiebackAccount(account)) {
            	NSDepend.errorToasts().notifyUserOfSignInNecessaryToSubscribe$ar$ds(SignInUpsellUtil.getStringForAttemptedFavorite(NSDepend.appContext(), editionSummary));
                return;
            } else {
                // The subscription is added for every other target type. Only the type-3 path goes
                // on to call the push message director.
                NSDepend.subscriptionUtil().addSubscriptionNoUi(account, editionSummary);
                // Target type 3 also updates the app's notification subscription.
                if (subscriptionTargetType == 3) {
                    NSDepend.pushMessageActionDirector().updateNotificationAppSubscription(account, applicationSummary.appId_, shouldSubscribe);
                    return;
                }
            }

        } else if (extras.getBoolean("hasBookmarkBundleExtraKey")) {
            DotsShared$PostSummary postSummary;
            DotsShared$WebPageSummary webPageSummary;
            String postSummaryString = extras.getString("bookmarkBundleExtraPostSummary");
            String webPageSummaryString = extras.getString("bookmarkBundleExtraWebPageSummary");
            // A post summary takes precedence: the web page string is only read when the post
            // string is null.
            if (postSummaryString != null) {
                try {
                    postSummary = (DotsShared$PostSummary) ProtoUtil.decodeBase64(postSummaryString, (Parser) DotsShared$PostSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
                } catch (InvalidProtocolBufferException e) {
                    LOGD.w(e, "Error bookmarking from notification");
                    return;
                }
                final DotsShared$PostSummary summary = postSummary;
                AsyncUtil.postOnMainThread(new Runnable() {
                    public void run() {
                        // The account is read when the runnable runs on the main thread, not when
                        // the intent arrived.
                        SavedPostUtil.savePostNoView(NotificationKnownActionIntentService.this, NSDepend.prefs().getAccount(), summary);
                    }
                });
            } else if (webPageSummaryString != null) {
                // This mirrors the post path but decodes a WebPageSummary. On a decode error
                // nothing is posted.
                try {
                    webPageSummary = (DotsShared$WebPageSummary) ProtoUtil.decodeBase64(webPageSummaryString, (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
                    final DotsShared$WebPageSummary summary2 = webPageSummary;
                    AsyncUtil.postOnMainThread(new Runnable() {
                        public void run() {
                           SavedPostUtil.saveWebPageNoView(NotificationKnownActionIntentService.this, NSDepend.prefs().getAccount(), summary2);
                        }
                    });
                
                } catch (InvalidProtocolBufferException e) {
                    LOGD.w(e, "Error bookmarking from notification");
                    return;
                }
            } else {
                // A bookmark flag with neither payload present does nothing.
                return;
            }
        } else if (extras.getBoolean("hasShowLessBundleExtraKey")) {
           // Show less only logs the app id; no preference or subscription is changed.
           String appId = extras.getString("showLessBundleExtraAppId");
        	LOGD.i("Received show less signal for appId: %s", appId);
        }
    }

    /**
     * Constructor. It calls super(String)
     */
    public NotificationKnownActionIntentService() {
        // IntentService uses this name for its worker thread.
        super("NotificationKnownActionIntentService");
    }
}
