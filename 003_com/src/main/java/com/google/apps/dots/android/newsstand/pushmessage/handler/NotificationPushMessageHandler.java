/*
 * Turns push messages that ask for a notification into posted Android notifications. handleMessage
 * checks a remote flag, the required notification id and URL, and touch exploration. It then gets
 * the ClientNotification, either from a built-in test fixture or by fetching it through NSClient
 * with up to two retries. buildAndDisplayNotification then checks the category setting and recent
 * click URIs, and showNotification builds, posts and logs the result. Drops are logged as
 * NotificationEvents with numeric error types, and the future resolves to false. Account prefs
 * supply a fresh request code for each PendingIntent and hold the replacement pairs that map a
 * replacing notification to the system slot it took over, while global prefs hold recent click
 * URIs and recent notification ids.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.app.NotificationCompat$DecoratedCustomViewStyle;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat$MediaStyle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$6;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.debug.NotificationDebugUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.navigation.impl.DeepLinkActivityIntentBuilder;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationKnownActionIntentService;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.notifications.NotificationActionIntentService;
import com.google.apps.dots.android.newsstand.notifications.NotificationOpenTrampolineActivity;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.apps.dots.proto.DotsShared$ClientNotification$Layout;
import com.google.apps.dots.proto.DotsShared$ClientNotification$NotificationGroup;
import com.google.apps.dots.proto.DotsShared$ClientNotification$PrefetchDetails;
import com.google.apps.dots.proto.DotsShared$ClientNotification$SportsNotificationInfo;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$BookmarkDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType;
import com.google.apps.dots.proto.DotsShared$NotificationPriority;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Outcome;
import com.google.apps.dots.proto.DotsShared$VideoDeeplinkInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.shared.NotificationUtil;
import com.google.common.base.Platform;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protos.logs.proto.g_news.NotificationChannelDisabled;
import com.google.protos.logs.proto.g_news.NotificationChannelDisabled$Builder;
import com.google.protos.logs.proto.g_news.NotificationInfo;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

import googledata.experiments.mobile.newsstand_android.features.NotificationActivityTrampoline;
import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves messages through handleMessage. The static loggers and the dispatcher
 * constant are shared by all instances, and pushMessageActionDirector is used only for the
 * category lookup in buildAndDisplayNotification, which test notification ids skip.
 */
public final class NotificationPushMessageHandler implements PushMessageHandler {
    public static final Logd LOGD = Logd.get(NotificationPushMessageHandler.class);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/pushmessage/handler/NotificationPushMessageHandler");
    /**
     * Dispatcher value given to every NotificationEvent built here. Intent extras carry it reduced
     * by one, so 4 becomes 3, while events pass the raw 4 to setNotificationDispatcher.
     */
    public static final int DEFAULT_NOTIFICATION_DISPATCHER$ar$edu = 4;
    public static final AtomicBoolean didFetchTestNotification = new AtomicBoolean(false);
    /**
     * Used by fetchClientNotification to request the client notification proto; each retry issues
     * a new request through it.
     */
    private final NSClient nsClient;
    /**
     * Passed as the executor for the fetch callback and the transforms in handleMessage, and as
     * the token for the category lookup and the sports logo loads.
     */
    public final AsyncToken asyncToken;
    /**
     * Account prefs give request codes and the replacement pair set; global prefs give recent
     * click URIs and record recent notification ids.
     */
    public final Preferences prefs;
    private final PushMessageActionDirectorShim pushMessageActionDirector;

    public NotificationPushMessageHandler(NSClient client, AsyncToken asyncToken, Preferences prefs, PushMessageActionDirectorShim pushMessageActionDirector) {
        // client, asyncToken and prefs are null-checked; pushMessageActionDirector is stored as
        // given.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(client);
        this.nsClient = client;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(asyncToken);
        this.asyncToken = asyncToken;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(prefs);
        this.prefs = prefs;
        this.pushMessageActionDirector = pushMessageActionDirector;
    }

    /**
     * Default content used by the big-text layouts and as the sports fallback. The body goes into
     * the content text and the BigTextStyle text, so the expanded view shows all of it. The title
     * is set on both only when non-empty, and the large icon only for a non-null bitmap. Setting
     * the style here replaces any style set earlier on the builder.
     */
    private static void addNotificationContent(NotificationCompat$Builder builder, DotsShared$ClientNotification notification, Bitmap bitmap) {
        String titleText = notification.titleText_;
        String bodyText = notification.bodyText_;
        builder.setContentText$ar$ds(bodyText);
        NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
        style.bigText$ar$ds(bodyText);
        if (!titleText.isEmpty()) {
            builder.setContentTitle$ar$ds(titleText);
            style.setBigContentTitle$ar$ds(titleText);
        }
        builder.setStyle$ar$ds(style);
        if (bitmap != null) {
            builder.setLargeIcon$ar$ds(bitmap);
        }
    }

    /**
     * Every PendingIntent built in showNotification takes a fresh code from here. Android treats
     * PendingIntents with matching intents and equal request codes as one, ignoring extras, so
     * with FLAG_UPDATE_CURRENT a reused code would overwrite the extras held by an earlier
     * notification's intent.
     */
    private int getIntentRequestCode() {
        return prefs.forCurrentAccount().generateNextNotificationIntentRequestCode();
    }

    /**
     * Concatenates title and body with no separator. For example, title "Rain" and body "today"
     * give "Raintoday". String.valueOf turns a null part into the text "null".
     */
    public static final String getNotificationTextForDeduplication$ar$ds(DotsShared$ClientNotification notification) {
        return String.valueOf(notification.titleText_).concat(String.valueOf(notification.bodyText_));
    }

    /**
     * Prefers the web click link when bit 0x80 of bitField0_ is set, and otherwise uses the click
     * URI. isDuplicateClickUri compares this value against the global recent click URIs.
     */
    public static final String getNotificationUriForDeduplication$ar$ds(DotsShared$ClientNotification notification) {
        if ((notification.bitField0_ & 0x80) != 0) {
            return notification.webNotificationClickUriLink_;
        }
        return notification.clickUri_;
    }

    // Replacement ids are stored as "key:value" pairs; unknown ids map to themselves.
    private String getOriginalNotificationId(String notificationId) {
        // The lookup treats the text before the first ':' in each stored entry as a notification
        // id and the text after it as the original id whose system slot it holds. An entry without
        // ':' makes parts.get(1) throw, of two entries with the same key the last added wins, and
        // anything after a second ':' is dropped.
        ImmutableSet stringSet = ((AccountPreferencesImpl) prefs.forCurrentAccount())
                .getStringSet("replacementNotificationOriginalIds");
        // The map is rebuilt from the stored set on every call, so each lookup sees the latest
        // prefs write. showNotification calls this several times for one display: per replaced id,
        // per button and for the slot it posts into.
        ImmutableMap$Builder builder = new ImmutableMap$Builder<>();
        Iterator iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            String pair = (String) iterator.next();
            List parts = Splitter.on(':').splitToList(pair);
            builder.put$ar$ds$de9b9d28_0((String) parts.get(0), (String) parts.get(1));
        }
        // With an entry whose key is "B" and whose value is "A", asking for "B" yields "A". Asking
        // for "C", which has no entry, falls through and returns "C" itself.
        String originalNotificationId = (String) builder.buildKeepingLast().get(notificationId);
        if (originalNotificationId == null) {
            return notificationId;
        }
        return originalNotificationId;
    }

    /**
     * Resolves to false when the category is disabled or the click URI duplicates a recent one,
     * and to true once showNotification has run. showNotification returns nothing, so its own
     * later drops (inactive replacements, notifications or channel disabled) still resolve to
     * true.
     */
    public final ListenableFuture buildAndDisplayNotification(final String messageId, final long autoDismissMillis, final List<String> replacedNotificationIds, final DotsShared$ClientNotification notification, final Account account) {
        // checkArgument rejects a null or empty messageId before any future is created.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(messageId));
        final String notificationId = notification.notificationId_;
        String category = notification.category_;
        // Ids that NotificationDebugUtil recognises as test ids skip the per-account category
        // lookup and count as enabled. Other ids wait for the stored category setting, with any
        // stored version accepted.
        return Async.transform(NotificationDebugUtil.isTestNotificationId(notificationId)
                ? Futures.immediateFuture(Boolean.valueOf(true))
                : this.pushMessageActionDirector.getNotificationCategoryEnabled(account, this.asyncToken, category, StoreRequest$VersionConstraint.ANY),
                new AsyncFunction<Boolean, Boolean>() {
                    @Override
                    public ListenableFuture<Boolean> apply(Boolean enabled) {
                        // A disabled category is only logged here; no dropped semantic event is
                        // recorded for this case.
                        if (!enabled) {
                            LOGD.i("Dropping notification %s, notification category not enabled.", notificationId);
                            return Futures.immediateFuture(false);
                        }
                        // The duplicate check runs after the category check, so a disabled
                        // category drops the message before the 613 dropped event can be logged.
                        if (isDuplicateClickUri$ar$ds(notification)) {
                            return Futures.immediateFuture(false);
                        }
                        // Passes null for both bitmaps, so on this path no large icon is set and
                        // the custom layout hides both of its image views.
                        showNotification(messageId, autoDismissMillis, replacedNotificationIds, notification, null, null, account);
                        return Futures.immediateFuture(true);
                    }
                });
    }

    /**
     * Fills result from one request plus up to retryCount retries. handleMessage passes 2, so at
     * most three requests are made. For example, fail, fail, succeed sets the proto, while a third
     * failure sets that failure on result. Each retry starts straight from the failure callback,
     * with no delay.
     */
    public final void fetchClientNotification(final SettableFuture<DotsShared$ClientNotification> result, final String url, final int retryCount) {
        LOGD.di("Fetching clientNotification at: %s, with RetryCount: %d", url, Integer.valueOf(retryCount));
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(url, null, 1, Locale.getDefault());
        NSClient nsClient = this.nsClient;
        AsyncToken asyncToken = this.asyncToken;
        // The parsed ClientNotification, or the failure, arrives in the callback below, which runs
        // on asyncToken.
        Futures.addCallback(nsClient.clientResponseToProto(nsClient.request$ar$ds(asyncToken, clientRequest),
                DotsShared$ClientNotification.DEFAULT_INSTANCE.getParserForType(), 512),
                new FutureCallback<DotsShared$ClientNotification>() {
                    @Override
                    public void onFailure(Throwable t) {
                        // retryCount counts down to 0. The recursive call reuses the same result
                        // future, so the caller's future is set once, by the last attempt.
                        if (retryCount > 0) {
                            fetchClientNotification(result, url, retryCount - 1);
                        } else {
                            result.setException(t);
                        }
                    }

                    @Override
                    public void onSuccess(DotsShared$ClientNotification clientNotification) {
                        result.set(clientNotification);
                    }
                }, asyncToken);
    }

    @Override
    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, final Account account) {
        try {
            // The remote flag is checked first, so while it is off nothing else is checked and no
            // dropped event is logged.
            if (!NotificationChime.enableGcmRenderingV2()) {
                LOGD.di("Dropping GCM notification, disabled by P/H flag enableGcmRendering.");
                return Futures.immediateFuture(false);
            }
            // If this check throws, the catch at the end turns it into a failed future instead of
            // a thrown exception.
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
            final String messageId = message.messageId_;
            // Only messages whose typeParams oneof holds case 10, the DisplayNotificationParams
            // cast below, are displayed. Any other case falls to the end and is logged as dropped,
            // with error type 609 and the placeholder id.
            if (message.typeParamsCase_ == 10) {
                DotsPushMessage$PushMessage$DisplayNotificationParams displayNotificationParams = (DotsPushMessage$PushMessage$DisplayNotificationParams) message.typeParams_;
                String notificationId = displayNotificationParams.notificationId_;
                String notificationUrl = displayNotificationParams.notificationUrl_;
                // Both values are required, and either missing logs error type 609. When the id is
                // empty the event uses "UnknownNotificationId"; when only the URL is empty it uses
                // the real id.
                if (notificationId.isEmpty() || notificationUrl.isEmpty()) {
                    String droppedNotificationId = !notificationId.isEmpty() ? notificationId : "UnknownNotificationId";
                    NotificationEvent$Builder droppedEvent = NotificationEvent.builder();
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).notificationId = droppedNotificationId;
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).account = account;
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).errorType$ar$edu = 609;
                    droppedEvent.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
                    SemanticEventUtil.logNotificationDroppedSemanticEvent(droppedEvent.build());
                    LOGD.di("Dropping display notification message as it doesn't contain enough information.");
                    return Futures.immediateFuture(false);
                }
                // With touch exploration on, notifications are dropped with error type 610, unless
                // AndroidUtil reports a test environment.
                if (A11yUtil.isTouchExplorationEnabled(NSDepend.appContext()) && !AndroidUtil.isTestEnvironment()) {
                    LOGD.di("Dropping Notification as the device is in Accessibility mode.");
                    NotificationEvent$Builder droppedEvent = NotificationEvent.builder();
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).notificationId = notificationId;
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).account = account;
                    ((AutoValue_NotificationEvent$Builder) droppedEvent).errorType$ar$edu = 610;
                    droppedEvent.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
                    SemanticEventUtil.logNotificationDroppedSemanticEvent(droppedEvent.build());
                    return Futures.immediateFuture(false);
                }
                // autoDismissDurationMillis_ is read only when bit 0x20 of bitField0_ is set, and
                // is 0 otherwise. showNotification applies auto-dismiss only for values above 0.
                final long autoDismissMillis = (message.bitField0_ & 0x20) != 0 ? message.autoDismissDurationMillis_ : 0L;
                final DotsPushMessage$PushMessage$DisplayNotificationParams params = message.typeParamsCase_ == 10 ? (DotsPushMessage$PushMessage$DisplayNotificationParams) message.typeParams_ : DotsPushMessage$PushMessage$DisplayNotificationParams.DEFAULT_INSTANCE;
                Preconditions.checkArgument(!params.notificationId_.isEmpty());
                Preconditions.checkArgument(!params.notificationUrl_.isEmpty());
                String clientNotificationUrl = params.notificationUrl_;
                Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(clientNotificationUrl));
                ListenableFuture clientNotificationFuture = null;
                // A boolean resource enables fixed test URLs that resolve to prebuilt
                // ClientNotifications from NotificationDebugUtil, with no network request. Four
                // URL strings map to three fixtures, and any other URL falls through to the fetch.
                if (NSDepend.getBooleanResource(R.bool.allow_test_client_notifications)) {
                    Preconditions.checkNotNull$ar$ds$ca384cd1_6(clientNotificationUrl);
                    if (clientNotificationUrl.equals("testPostClientNotificationUrl_123")
                            || clientNotificationUrl.equals("https://www-sfgate-com.cdn.ampproject.org/v/s/www.sfgate.com/culture-events/amp/outside-lands-rock-medicine-medical-tent-16579440.php?amp_js_v=0.1#webview=1")) {
                        clientNotificationFuture = Futures.immediateFuture((DotsShared$ClientNotification) NotificationDebugUtil.testPostClientNotification.build());
                    } else if (clientNotificationUrl.equals("testEditionClientNotificationUrl_123")) {
                        clientNotificationFuture = Futures.immediateFuture((DotsShared$ClientNotification) NotificationDebugUtil.testEditionClientNotification.build());
                    } else if (clientNotificationUrl.equals("testSportsClientNotificationUrl_123")) {
                        clientNotificationFuture = Futures.immediateFuture((DotsShared$ClientNotification) NotificationDebugUtil.testSportsClientNotification.build());
                    }
                }
                // clientNotificationFuture stays null when test notifications are off or the URL
                // matches no fixture, so the real fetch starts here with two retries.
                if (clientNotificationFuture == null) {
                    SettableFuture<DotsShared$ClientNotification> fetchedNotification = new SettableFuture<>();
                    clientNotificationFuture = fetchedNotification;
                    fetchClientNotification(fetchedNotification, clientNotificationUrl, 2);
                }
                // Logs a failed fetch under params.notificationId_, the id from the push message,
                // since there is no ClientNotification to read an id from.
                FutureCallback<DotsShared$ClientNotification> fetchCallback = new FutureCallback<DotsShared$ClientNotification>() {
                    @Override
                    public void onFailure(Throwable t) {
                        LOGD.i("Failed to get client notification %s", params.notificationId_);
                    }

                    @Override
                    public void onSuccess(DotsShared$ClientNotification clientNotification) {
                        // Display happens in the chained transform.
                    }
                };
                AsyncToken asyncToken = this.asyncToken;
                // Callback first, then transform. Once the ClientNotification arrives, the ids to
                // replace from the push params are copied into a fresh list and passed to
                // buildAndDisplayNotification, together with the message id and auto-dismiss time.
                ListenableFuture displayedFuture = Async.transform(Async.addSynchronousCallback(clientNotificationFuture, fetchCallback, asyncToken),
                        new AsyncFunction<DotsShared$ClientNotification, Boolean>() {
                            @Override
                            public ListenableFuture<Boolean> apply(DotsShared$ClientNotification clientNotification) {
                                // A fresh mutable list, empty when the push names no ids; an empty
                                // list makes showNotification post under the notification's own
                                // id.
                                List<String> replacedNotificationIds = new ArrayList<>();
                                if (!params.notificationIdsToReplace_.isEmpty()) {
                                    replacedNotificationIds.addAll(params.notificationIdsToReplace_);
                                }
                                return buildAndDisplayNotification(messageId, autoDismissMillis, replacedNotificationIds, clientNotification, account);
                            }
                        }, asyncToken);
                // Only logs a display failure, again under the id from the push params.
                FutureCallback<Boolean> displayCallback = new FutureCallback<Boolean>() {
                    @Override
                    public void onFailure(Throwable t) {
                        LOGD.i("Failed to show notification %s", params.notificationId_);
                    }

                    @Override
                    public void onSuccess(Boolean displayed) {
                        // Nothing to do once the notification has been handled.
                    }
                };
                return Async.addSynchronousCallback(displayedFuture, displayCallback, asyncToken);
            }
            NotificationEvent$Builder droppedEvent = NotificationEvent.builder();
            ((AutoValue_NotificationEvent$Builder) droppedEvent).notificationId = "UnknownNotificationId";
            ((AutoValue_NotificationEvent$Builder) droppedEvent).account = account;
            ((AutoValue_NotificationEvent$Builder) droppedEvent).errorType$ar$edu = 609;
            droppedEvent.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
            SemanticEventUtil.logNotificationDroppedSemanticEvent(droppedEvent.build());
            return Futures.immediateFuture(false);
        } catch (Throwable e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "Unable to handle notification.",
                    "com/google/apps/dots/android/newsstand/pushmessage/handler/NotificationPushMessageHandler",
                    "handleMessage", '\u0096', "NotificationPushMessageHandler.java", e);
            return Futures.immediateFailedFuture(e);
        }
    }

    /**
     * Returns true when the deduplication URI from getNotificationUriForDeduplication is in the
     * global recent click URI list, and logs a dropped event with error type 613. The event's
     * account comes from the injected Preferences' current account, not from the message's
     * account.
     */
    public final boolean isDuplicateClickUri$ar$ds(DotsShared$ClientNotification notification) {
        String notificationUriForDeduplication = getNotificationUriForDeduplication$ar$ds(notification);
        if (this.prefs.global().getRecentNotificationClickUris().contains(notificationUriForDeduplication)) {
            Logd logd = LOGD;
            String notificationId = notification.notificationId_;
            logd.i("Dropping message because its target click uri is a duplicate of a recent notification. NotificationID: %s, ClickUri %s", notificationId, notificationUriForDeduplication);
            NotificationEvent$Builder droppedEvent = NotificationEvent.builder();
            AutoValue_NotificationEvent$Builder autoValueDroppedEvent = (AutoValue_NotificationEvent$Builder) droppedEvent;
            autoValueDroppedEvent.notificationId = notification.notificationId_;
            autoValueDroppedEvent.account = NSInject.get(Preferences.class).global().getCurrentAccount();
            autoValueDroppedEvent.errorType$ar$edu = 613;
            droppedEvent.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
            SemanticEventUtil.logNotificationDroppedSemanticEvent(droppedEvent.build());
            return true;
        }
        return false;
    }

    /**
     * Builds the system notification from the ClientNotification and posts it, either under its
     * own id or in the slot of a replaced notification. It may then post a group summary and logs
     * one impression, dropped or channel-disabled event. It returns early without posting when
     * replacements were requested but none is still active.
     */
    public final void showNotification(String messageId, long autoDismissMillis, List<String> replacedNotificationIds, DotsShared$ClientNotification notification, Bitmap bitmap, Bitmap expandedBitmap, Account account) {
        Context appContext = NSDepend.appContext();
        String notificationId = notification.notificationId_;
        List buttons = notification.buttons_;
        String campaignId = notification.campaignId_;
        // docId_ is read only when bit 0x20000 of bitField0_ is set, and is 0 otherwise. The boxed
        // copy goes into intent extras and the primitive into the event.
        long docId = (notification.bitField0_ & 0x20000) != 0 ? notification.docId_ : 0L;
        Long boxedDocId = docId;
        // Captured before the replaced ids are filtered. It records whether the push asked to
        // replace anything, which differs from whether any replaced notification is still showing.
        boolean noReplacements = replacedNotificationIds.isEmpty();
        DotsNotificationConstants$NotificationChannel notificationChannel = NotificationUtil.getNotificationChannel(notification.category_);
        int notificationCategory = NotificationUtil.getNotificationCategory$ar$edu(notification.category_);
        String titleText = notification.titleText_;
        String footerText = notification.footerText_;
        int priority = DotsShared$NotificationPriority.forNumber$ar$edu$621c775e_0(notification.priority_);
        // An unknown priority 0 is treated as 1 and then shifted to a 0-based index. Index 0 keeps
        // 0, 1 gives 2, 2 gives 1, 3 gives -1, 4 gives -2, and any other index keeps 0. For
        // example, priority number 4 gives index 3 and NotificationCompat priority -1.
        int priorityIndex = (priority == 0 ? 1 : priority) - 1;
        // Maps the proto priority onto the NotificationCompat priority range.
        int androidPriority = 0;
        if (priorityIndex == 1) {
            androidPriority = 2;
        } else if (priorityIndex == 2) {
            androidPriority = 1;
        } else if (priorityIndex == 3) {
            androidPriority = -1;
        } else if (priorityIndex == 4) {
            androidPriority = -2;
        }
        NotificationCompat$Builder builder = new NotificationCompat$Builder(appContext);
        // The small icon and accent colour are the same fixed values for every notification built
        // here.
        builder.setSmallIcon$ar$ds(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
        builder.mColor = NSDepend.getColorResource(R.color.app_color_material);
        // The system category is "recommendation" whatever notification.category_ holds.
        // Auto-cancel removes the notification when its content is tapped.
        builder.mCategory = "recommendation";
        builder.setAutoCancel$ar$ds(true);
        builder.setTicker$ar$ds(titleText);
        builder.mPriority = androidPriority;
        if (!Platform.stringIsNullOrEmpty(footerText)) {
            builder.setSubText$ar$ds(footerText);
        }
        // Builds the defaults mask from two flags: vibrate adds 2 (DEFAULT_VIBRATE) and sound adds
        // 1 (DEFAULT_SOUND). Both on gives 3, and both off gives 0.
        int defaults = notification.enableVibrate_ ? 2 : 0;
        builder.setDefaults$ar$ds(notification.enableSound_ ? defaults | 1 : defaults);
        // Visibility 1 is VISIBILITY_PUBLIC, so the full content shows on the lock screen.
        builder.mVisibility = 1;
        // When bit 0x4000 of bitField0_ is set, the group name becomes the group key and the rank
        // becomes an 8-digit hex sort key. For example, rank 10 gives "0000000a", so string order
        // follows numeric order for non-negative ranks, while rank -1 gives "ffffffff" and sorts
        // last.
        if ((notification.bitField0_ & 0x4000) != 0) {
            DotsShared$ClientNotification$NotificationGroup notificationGroup = notification.group_;
            if (notificationGroup == null) {
                notificationGroup = DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE;
            }
            builder.mGroupKey = notificationGroup.name_;
            DotsShared$ClientNotification$NotificationGroup notificationGroup2 = notification.group_;
            if (notificationGroup2 == null) {
                notificationGroup2 = DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE;
            }
            builder.mSortKey = String.format("%08x", Integer.valueOf(notificationGroup2.rank_));
        }
        // From API 26 a notification needs a channel to be shown; NotificationChannels picks the
        // channel id for this account.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NSInject.get(NotificationChannels.class)
                    .addChannelIdToNotificationForAccount$ar$ds(account, builder);
        }
        // On API 26+ the builder timeout dismisses the notification. Older versions schedule
        // dismissal in whole seconds, truncated, so 90500 ms becomes 90 s.
        if (autoDismissMillis > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.mTimeout = autoDismissMillis;
            } else {
                NotificationPushMessageUtil.scheduleAutoDismissal$ar$objectUnboxing(notification.notificationId_, (int) TimeUnit.MILLISECONDS.toSeconds(autoDismissMillis), appContext);
            }
        }
        // Puts the notification id into the notification's extras, merged into any existing
        // extras. The group summary below reads this key back from active notifications to list
        // the ids its delete intent reports.
        Bundle bundle = new Bundle();
        bundle.putString("NotificationActionService_notificationIdExtraKey", notification.notificationId_);
        Bundle extras = builder.mExtras;
        if (extras == null) {
            builder.mExtras = new Bundle(bundle);
        } else {
            extras.putAll(bundle);
        }
        int layout;
        // The sports view is used only for category "SPORTS" with layout number 5, at any API
        // level. Every other case takes the layout switch below.
        if (notification.category_.equals("SPORTS") && (layout = DotsShared$ClientNotification$Layout.forNumber$ar$edu$1318518d_0(notification.layout_)) != 0 && layout == 5) {
            Context sportsContext = NSDepend.appContext();
            try {
                DotsShared$ClientNotification$SportsNotificationInfo sportsNotificationInfo = notification.sportsNotificationInfo_;
                if (sportsNotificationInfo == null) {
                    sportsNotificationInfo = DotsShared$ClientNotification$SportsNotificationInfo.DEFAULT_INSTANCE;
                }
                DotsShared$SportsScore$Team homeTeam = sportsNotificationInfo.homeTeam_;
                if (homeTeam == null) {
                    homeTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
                }
                DotsShared$SportsScore$Team awayTeam = sportsNotificationInfo.awayTeam_;
                if (awayTeam == null) {
                    awayTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
                }
                // Both team logos are requested at 50x50 with smart crop.
                FifeTransform$Builder transformBuilder = FifeTransform.builder();
                transformBuilder.setWidth$ar$ds$1237cfb6_0(50);
                transformBuilder.setHeight$ar$ds$dba2d015_0(50);
                transformBuilder.setSmartCrop$ar$ds(true);
                FifeTransform transform = transformBuilder.build();
                AttachmentStore attachmentStore = NSInject.get(AttachmentStore.class);
                AsyncToken asyncToken = this.asyncToken;
                // Only icon content case 2 supplies an attachment id; other cases pass an empty
                // string to the store.
                DotsShared$ClientIcon homeIcon = homeTeam.clientIcon_;
                if (homeIcon == null) {
                    homeIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
                // get() blocks this thread until the logo is loaded. A failure or interruption
                // lands in the catch below, where the sports view is skipped and the notification
                // falls back to the plain title and body content.
                Bitmap homeLogo = (Bitmap) attachmentStore.getBitmapAttachment(asyncToken,
                        homeIcon.contentCase_ == 2 ? (String) homeIcon.content_ : "", transform).get();
                AttachmentStore attachmentStore2 = NSInject.get(AttachmentStore.class);
                DotsShared$ClientIcon awayIcon = awayTeam.clientIcon_;
                if (awayIcon == null) {
                    awayIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
                Bitmap awayLogo = (Bitmap) attachmentStore2.getBitmapAttachment(asyncToken,
                        awayIcon.contentCase_ == 2 ? (String) awayIcon.content_ : "", transform).get();
                // A status of 0 is read as 1. Status 2 picks the pregame layout with start time
                // and date, and any other status picks the postgame layout with scores.
                int gameStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(sportsNotificationInfo.gameStatus_);
                if (gameStatus == 0) {
                    gameStatus = 1;
                }
                RemoteViews remoteViews;
                if (gameStatus == 2) {
                    remoteViews = new RemoteViews(sportsContext.getPackageName(), R.layout.notification_custom_sports_compact_pregame);
                    remoteViews.setImageViewBitmap(R.id.first_team_logo, homeLogo);
                    remoteViews.setImageViewBitmap(R.id.second_team_logo, awayLogo);
                    remoteViews.setTextViewText(R.id.first_team_name, homeTeam.shortName_);
                    remoteViews.setTextViewText(R.id.second_team_name, awayTeam.shortName_);
                    remoteViews.setTextViewText(R.id.game_time, sportsNotificationInfo.startTime_);
                    remoteViews.setTextViewText(R.id.game_date, sportsNotificationInfo.startDate_);
                } else {
                    remoteViews = new RemoteViews(sportsContext.getPackageName(), R.layout.notification_custom_sports_compact_postgame);
                    remoteViews.setImageViewBitmap(R.id.first_team_logo, homeLogo);
                    remoteViews.setImageViewBitmap(R.id.second_team_logo, awayLogo);
                    remoteViews.setTextViewText(R.id.first_team_name, homeTeam.shortName_);
                    remoteViews.setTextViewText(R.id.first_team_score, homeTeam.score_);
                    remoteViews.setTextViewText(R.id.second_team_name, awayTeam.shortName_);
                    remoteViews.setTextViewText(R.id.second_team_score, awayTeam.score_);
                    String gameTimeText;
                    // In the postgame layout, status 3 shows "Live" and status 4 shows a final
                    // result. Any other status leaves the game_time view with whatever text the
                    // layout gives it.
                    if (gameStatus == 3) {
                        gameTimeText = "Live";
                    } else if (gameStatus == 4) {
                        // Only the home team's outcome is read. 0 becomes 1, then one is
                        // subtracted, so outcome number 2 gives 1 and names the home team's entity
                        // description, and 3 gives 2 and names the away team. Numbers 0 and 1 give
                        // no winner and the text "Final".
                        int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(homeTeam.outcome_);
                        if (outcome == 0) {
                            outcome = 1;
                        }
                        outcome--;
                        String winnerName;
                        if (outcome == 1) {
                            DotsShared$ClientEntity homeEntity = homeTeam.clientEntity_;
                            winnerName = (homeEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : homeEntity).description_;
                        } else if (outcome == 2) {
                            DotsShared$ClientEntity awayEntity = awayTeam.clientEntity_;
                            winnerName = (awayEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : awayEntity).description_;
                        } else {
                            winnerName = null;
                        }
                        // With a winner, the text is built by _BOUNDARY$ar$MethodOutlining from
                        // the winner's name and the two fixed pieces; without one it is just
                        // "Final".
                        gameTimeText = winnerName == null ? "Final" : _BOUNDARY._BOUNDARY$ar$MethodOutlining(winnerName, "Final, ", " won!");
                    } else {
                        gameTimeText = null;
                    }
                    if (gameTimeText != null) {
                        remoteViews.setTextViewText(R.id.game_time, gameTimeText);
                    }
                }
                // DecoratedCustomViewStyle keeps the system header and frame around the custom
                // compact view.
                builder.setStyle$ar$ds(new NotificationCompat$DecoratedCustomViewStyle());
                builder.mContentView = remoteViews;
            } catch (Exception e) {
                logger.atWarning().withCause(e).withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/handler/NotificationPushMessageHandler", "addSportsNotificationContent", 914, "NotificationPushMessageHandler.java").log();
                e.printStackTrace();
                addNotificationContent(builder, notification, bitmap);
            }
        } else {
            // Below API 24, every non-sports notification gets the big-text content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Layout 0 is read as 1 and then indexed from 0. Index 1 (layout 2) builds custom
                // views, index 3 (layout 4) uses MediaStyle, and any other index uses big text.
                // For example, layout 4 gives index 3 and MediaStyle.
                int layoutNumber = DotsShared$ClientNotification$Layout.forNumber$ar$edu$1318518d_0(notification.layout_);
                if (layoutNumber == 0) {
                    layoutNumber = 1;
                }
                int layoutIndex = layoutNumber - 1;
                if (layoutIndex != 1) {
                    if (layoutIndex != 3) {
                        addNotificationContent(builder, notification, bitmap);
                    } else {
                        String mediaTitle = notification.titleText_;
                        String mediaBody = notification.bodyText_;
                        if (!mediaTitle.isEmpty()) {
                            builder.setContentTitle$ar$ds(mediaTitle);
                        }
                        if (!mediaBody.isEmpty()) {
                            builder.setContentText$ar$ds(mediaBody);
                        }
                        builder.setStyle$ar$ds(new NotificationCompat$MediaStyle());
                        if (bitmap != null) {
                            builder.setLargeIcon$ar$ds(bitmap);
                        }
                    }
                } else {
                    // Title and body go on the builder as well as into both the collapsed and the
                    // expanded custom views.
                    Context customContext = NSDepend.appContext();
                    String customBody = notification.bodyText_;
                    String customTitle = notification.titleText_;
                    builder.setContentTitle$ar$ds(customTitle);
                    builder.setContentText$ar$ds(customBody);
                    RemoteViews collapsedViews = new RemoteViews(customContext.getPackageName(), R.layout.notification_custom_collapsed);
                    collapsedViews.setTextViewText(R.id.title, customTitle);
                    collapsedViews.setTextViewText(R.id.body, customBody);
                    RemoteViews expandedViews = new RemoteViews(customContext.getPackageName(), R.layout.notification_custom_expanded);
                    expandedViews.setTextViewText(R.id.title, customTitle);
                    expandedViews.setTextViewText(R.id.body, customBody);
                    // A missing bitmap hides the image view, since 8 is View.GONE. In the expanded
                    // view the body then has no line limit, so the text can use the freed space.
                    if (bitmap != null) {
                        collapsedViews.setImageViewBitmap(R.id.image, bitmap);
                    } else {
                        collapsedViews.setViewVisibility(R.id.image, 8);
                    }
                    if (expandedBitmap != null) {
                        expandedViews.setImageViewBitmap(R.id.image, expandedBitmap);
                    } else {
                        expandedViews.setViewVisibility(R.id.image, 8);
                        expandedViews.setInt(R.id.body, "setMaxLines", Integer.MAX_VALUE);
                    }
                    builder.setStyle$ar$ds(new NotificationCompat$DecoratedCustomViewStyle());
                    builder.mContentView = collapsedViews;
                    builder.mBigContentView = expandedViews;
                }
            } else {
                addNotificationContent(builder, notification, bitmap);
            }
        }
        // Only replaced notifications that are still showing are kept.
        List<String> activeReplacedIds = new ArrayList<>();
        // For each requested id, resolves the system slot it occupies through the replacement
        // pairs and keeps the id only if a status-bar notification with that slot id is active, in
        // request order. For example, requesting ["x", "y"] with only y's slot active gives ["y"].
        for (String replacedId : replacedNotificationIds) {
            String originalNotificationId = getOriginalNotificationId(replacedId);
            NotificationManager activeManager = (NotificationManager) appContext.getSystemService("notification");
            int androidNotificationId = NSNotificationsInteractor.getAndroidNotificationId(originalNotificationId);
            for (StatusBarNotification statusBarNotification : activeManager.getActiveNotifications()) {
                if (statusBarNotification.getId() == androidNotificationId) {
                    activeReplacedIds.add(replacedId);
                    break;
                }
            }
        }
        // Replacements were requested but none is still showing. The new notification is not
        // posted, and a dropped event with error type 614 is logged. An empty request list skips
        // this and posts normally.
        if (!noReplacements && activeReplacedIds.isEmpty()) {
            NotificationEvent$Builder droppedEvent = NotificationEvent.builder();
            AutoValue_NotificationEvent$Builder autoValueDroppedEvent = (AutoValue_NotificationEvent$Builder) droppedEvent;
            autoValueDroppedEvent.notificationId = notificationId;
            autoValueDroppedEvent.account = account;
            autoValueDroppedEvent.errorType$ar$edu = 614;
            droppedEvent.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
            SemanticEventUtil.logNotificationDroppedSemanticEvent(droppedEvent.build());
            return;
        }
        // Each button needs a non-empty title and a non-empty deep-link URL; buttons missing
        // either are skipped without logging.
        for (DotsShared$MessageAction action : (List<DotsShared$MessageAction>) buttons) {
            // Same value on every iteration: the first active replaced id, or null when there are
            // no replacements.
            String replacedId = !noReplacements ? activeReplacedIds.get(0) : null;
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(action);
            if (!action.title_.isEmpty()) {
                DotsShared$MessageAction$Target target = action.target_;
                if (target == null) {
                    target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                }
                if (!target.deepLinkUrl_.isEmpty()) {
                    // A button tap goes to NotificationActionIntentService, with the notification,
                    // campaign, message, analytics and doc ids as extras. The PendingIntent stored
                    // under the sub-intent key further down travels with it.
                    Intent actionIntent = new Intent(appContext, NotificationActionIntentService.class)
                            .putExtra("NotificationActionService_notificationIdExtraKey", notificationId)
                            .putExtra("NotificationActionService_notificationCampaignIdExtraKey", campaignId)
                            .putExtra("NotificationActionService_pushMessageIdExtraKey", messageId)
                            .putExtra("NotificationActionService_notificationButtonPressAnalyticsIdExtraKey", action.analyticsId_)
                            .putExtra("NotificationActionService_notificationDocIdExtraKey", boxedDocId);
                    int dispatcher = DEFAULT_NOTIFICATION_DISPATCHER$ar$edu;
                    int dispatcherValue = dispatcher - 1;
                    if (dispatcher == 0) {
                        throw null;
                    }
                    // The extras carry the dispatcher minus one (4 gives 3) and the category minus
                    // one, while the channel enum's value goes in unchanged.
                    Intent actionServiceIntent = actionIntent.putExtra("NotificationActionService_notificationDispatcherExtraKey", dispatcherValue)
                            .putExtra("NotificationActionService_notificationChannelExtraKey", notificationChannel.value)
                            .putExtra("NotificationActionService_notificationCategoryExtraKey", notificationCategory - 1);
                    // The system id the service receives is the slot the notification is posted
                    // into: its own id normally, or the original id behind the first active
                    // replaced id.
                    int androidNotificationId = NSNotificationsInteractor.getAndroidNotificationId(notificationId);
                    if (!Platform.stringIsNullOrEmpty(replacedId)) {
                        actionServiceIntent.putExtra("NotificationActionService_notificationReplacedNotificationIdExtraKey", replacedId);
                        androidNotificationId = NSNotificationsInteractor.getAndroidNotificationId(getOriginalNotificationId(replacedId));
                    }
                    actionServiceIntent.putExtra("NotificationActionService_systemNotificationIdExtraKey", androidNotificationId);
                    PendingIntent pendingIntent;
                    DotsShared$MessageAction$Target target2 = action.target_;
                    if (target2 == null) {
                        target2 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                    }
                    // Target details are a oneof, so at most one of the cases 9, 2, 3 and 4 below
                    // matches and sets pendingIntent. Show-less, bookmark and subscribe build
                    // service intents and mark the action as undoable with a description string.
                    // Sharing builds a deep-link activity intent without undo.
                    if (target2.detailsCase_ == 9) {
                        DotsShared$MessageAction$Target$ShowLessDetails showLessDetails = target2.detailsCase_ == 9 ? (DotsShared$MessageAction$Target$ShowLessDetails) target2.details_ : DotsShared$MessageAction$Target$ShowLessDetails.DEFAULT_INSTANCE;
                        Bundle showLessBundle = new Bundle();
                        showLessBundle.putBoolean("hasShowLessBundleExtraKey", true);
                        // The show-less bundle carries only a flag and the app id from the target
                        // details.
                        showLessBundle.putString("showLessBundleExtraAppId", showLessDetails.appId_);
                        Intent showLessIntent = new Intent(appContext, NotificationKnownActionIntentService.class).putExtras(showLessBundle);
                        pendingIntent = SaferPendingIntent.getService(appContext, getIntentRequestCode(), showLessIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        actionServiceIntent.putExtra("NotificationActionService_allowUndoExtraKey", true);
                        actionServiceIntent.putExtra("NotificationActionService_undoDescriptionExtraKey", appContext.getResources().getString(R.string.marked_as_not_interested));
                    } else {
                        pendingIntent = null;
                    }
                    DotsShared$MessageAction$Target target4 = action.target_;
                    if (target4 == null) {
                        target4 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                    }
                    if (target4.detailsCase_ == 2) {
                        DotsShared$MessageAction$Target$SharingDetails sharingDetails = target4.detailsCase_ == 2 ? (DotsShared$MessageAction$Target$SharingDetails) target4.details_ : DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE;
                        Bundle sharingBundle = new Bundle();
                        sharingBundle.putString("sharingBundleExtraPostTitle", sharingDetails.postTitle_);
                        sharingBundle.putString("sharingBundleExtraAppId", sharingDetails.appId_);
                        sharingBundle.putString("sharingBundleExtraPostId", sharingDetails.postId_);
                        Bundle deepLinkBundle = new Bundle();
                        deepLinkBundle.putBundle("sharingBundleExtraKey", sharingBundle);
                        DeepLinkActivityIntentBuilder deepLinkActivityIntentBuilder = new DeepLinkActivityIntentBuilder(appContext);
                        DotsShared$MessageAction$Target target6 = action.target_;
                        if (target6 == null) {
                            target6 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                        }
                        deepLinkActivityIntentBuilder.deepLinkUrl = target6.deepLinkUrl_;
                        deepLinkActivityIntentBuilder.clearBackstack$ar$ds();
                        Intent sharingIntent = deepLinkActivityIntentBuilder.build();
                        sharingIntent.putExtra("extraDeepLinkBundle", deepLinkBundle);
                        // The sharing intent opens the target's deep link with the back stack
                        // cleared. It carries a nested bundle with post title, app id and post id
                        // under extraDeepLinkBundle.
                        pendingIntent = SaferPendingIntent.getActivity(appContext, getIntentRequestCode(), sharingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    DotsShared$MessageAction$Target target7 = action.target_;
                    if (target7 == null) {
                        target7 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                    }
                    if (target7.detailsCase_ == 3) {
                        DotsShared$MessageAction$Target$BookmarkDetails bookmarkDetails = target7.detailsCase_ == 3 ? (DotsShared$MessageAction$Target$BookmarkDetails) target7.details_ : DotsShared$MessageAction$Target$BookmarkDetails.DEFAULT_INSTANCE;
                        Bundle bookmarkBundle = new Bundle();
                        bookmarkBundle.putBoolean("hasBookmarkBundleExtraKey", true);
                        if (bookmarkDetails.targetSummaryCase_ == 2) {
                            // The web page summary is base64-encoded into the bundle only when the
                            // target summary case is 2; otherwise the bundle holds just the
                            // bookmark flag.
                            bookmarkBundle.putString("bookmarkBundleExtraWebPageSummary", ProtoUtil.encodeBase64((DotsShared$WebPageSummary) bookmarkDetails.targetSummary_));
                        }
                        Intent bookmarkIntent = new Intent(appContext, NotificationKnownActionIntentService.class).putExtras(bookmarkBundle);
                        pendingIntent = SaferPendingIntent.getService(appContext, getIntentRequestCode(), bookmarkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        actionServiceIntent.putExtra("NotificationActionService_allowUndoExtraKey", true);
                        actionServiceIntent.putExtra("NotificationActionService_undoDescriptionExtraKey", appContext.getResources().getString(R.string.added_to_read_later));
                    }
                    DotsShared$MessageAction$Target target9 = action.target_;
                    if (target9 == null) {
                        target9 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                    }
                    if (target9.detailsCase_ == 4) {
                        DotsShared$MessageAction$Target$SubscribeDetails subscribeDetails = target9.detailsCase_ == 4 ? (DotsShared$MessageAction$Target$SubscribeDetails) target9.details_ : DotsShared$MessageAction$Target$SubscribeDetails.DEFAULT_INSTANCE;
                        Bundle subscribeBundle = new Bundle();
                        subscribeBundle.putBoolean("hasSubscribeBundleExtraKey", true);
                        DotsShared$AppFamilySummary appFamilySummary = subscribeDetails.appFamilySummary_;
                        if (appFamilySummary == null) {
                            appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                        }
                        // Both summaries are base64-encoded even when absent, in which case their
                        // default instances are encoded.
                        subscribeBundle.putString("subscribeBundleExtraAppFamilySummary", ProtoUtil.encodeBase64(appFamilySummary));
                        DotsShared$ApplicationSummary applicationSummary = subscribeDetails.applicationSummary_;
                        if (applicationSummary == null) {
                            applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                        }
                        subscribeBundle.putString("subscribeBundleExtraApplicationSummary", ProtoUtil.encodeBase64(applicationSummary));
                        subscribeBundle.putBoolean("subscribeBundleExtraIsSubscribe", subscribeDetails.subscribe_);
                        // Target type 0 is read as 1 and stored minus one, so types 0 and 1 both
                        // store 0.
                        int subscribeTargetType = DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType.forNumber$ar$edu$18da2b77_0(subscribeDetails.subscribeTargetType_);
                        if (subscribeTargetType == 0) {
                            subscribeTargetType = 1;
                        }
                        subscribeBundle.putInt("subscribeBundleExtraSubscriptionTargetType", subscribeTargetType - 1);
                        Intent subscribeIntent = new Intent(appContext, NotificationKnownActionIntentService.class).putExtras(subscribeBundle);
                        pendingIntent = SaferPendingIntent.getService(appContext, getIntentRequestCode(), subscribeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        actionServiceIntent.putExtra("NotificationActionService_allowUndoExtraKey", true);
                        actionServiceIntent.putExtra("NotificationActionService_undoDescriptionExtraKey", appContext.getResources().getString(R.string.now_following_topic));
                    }
                    // When no details case matched, the sub-intent opens the target's deep link
                    // with the back stack cleared.
                    if (pendingIntent != null) {
                        actionServiceIntent.putExtra("NotificationActionService_subIntentExtraKey", pendingIntent);
                    } else {
                        DeepLinkActivityIntentBuilder deepLinkActivityIntentBuilder2 = new DeepLinkActivityIntentBuilder(appContext);
                        DotsShared$MessageAction$Target target11 = action.target_;
                        if (target11 == null) {
                            target11 = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                        }
                        deepLinkActivityIntentBuilder2.deepLinkUrl = target11.deepLinkUrl_;
                        deepLinkActivityIntentBuilder2.clearBackstack$ar$ds();
                        Intent deepLinkIntent = deepLinkActivityIntentBuilder2.build();
                        actionServiceIntent.putExtra("NotificationActionService_subIntentExtraKey", SaferPendingIntent.getActivity(appContext, getIntentRequestCode(), deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                    // dismissParent_ asks the service to dismiss the notification and uploads
                    // action type 2, the same type the swipe-away delete intent uses.
                    if (action.dismissParent_) {
                        actionServiceIntent.putExtra("NotificationActionService_shouldDismissNotificationExtraKey", true);
                        actionServiceIntent.putExtra("NotificationActionService_NotificationActionTypeToUploadKey", 2);
                    }
                    // Each PendingIntent takes its own request code, and FLAG_IMMUTABLE keeps its
                    // intent fixed once it is handed to the system.
                    PendingIntent service = SaferPendingIntent.getService(appContext, getIntentRequestCode(), actionServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // An icon case other than 4, or icon number 0 or 1, leaves resource id 0.
                    // Otherwise the inactivated drawable of the matching ClientDefinedIcon is
                    // used, if fromProto finds one.
                    int iconResId = 0;
                    if (action.iconCase_ == 4) {
                        int iconNumber = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0(((Integer) action.icon_).intValue());
                        if (iconNumber != 0 && iconNumber != 1) {
                            ClientDefinedIcon icon = ClientDefinedIcon.fromProto$ar$edu$7085544d_0(iconNumber);
                            if (icon != null) {
                                iconResId = icon.inactivatedResId;
                            }
                        }
                    }
                    builder.addAction$ar$ds$d6cbbf7b_0(new NotificationCompat$Action(iconResId, action.title_, service));
                }
            }
        }
        // The same first active replaced id as in the button loop, passed on to the open and
        // delete intents.
        String replacedNotificationId = !noReplacements ? activeReplacedIds.get(0) : null;
        int intentRequestCode = getIntentRequestCode();
        DotsShared$ClientNotification$PrefetchDetails prefetchDetails = notification.prefetch_;
        if (prefetchDetails == null) {
            prefetchDetails = DotsShared$ClientNotification$PrefetchDetails.DEFAULT_INSTANCE;
        }
        String clickUri = notification.clickUri_;
        String webNotificationClickUriLink = notification.webNotificationClickUriLink_;
        DeepLinkActivityIntentBuilder deepLinkActivityIntentBuilder3 = new DeepLinkActivityIntentBuilder(appContext);
        deepLinkActivityIntentBuilder3.deepLinkUrl = clickUri;
        deepLinkActivityIntentBuilder3.sourceNotificationId = notification.notificationId_;
        deepLinkActivityIntentBuilder3.campaignId = notification.campaignId_;
        DotsShared$VideoDeeplinkInfo videoDeeplinkInfo = notification.videoNotificationInfo_;
        if (videoDeeplinkInfo == null) {
            videoDeeplinkInfo = DotsShared$VideoDeeplinkInfo.DEFAULT_INSTANCE;
        }
        deepLinkActivityIntentBuilder3.videoDeeplinkInfo = videoDeeplinkInfo;
        DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo = notification.webNotificationInfo_;
        if (webNotificationInfo == null) {
            webNotificationInfo = DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE;
        }
        deepLinkActivityIntentBuilder3.webNotificationInfo = webNotificationInfo;
        deepLinkActivityIntentBuilder3.webNotificationUrl = webNotificationClickUriLink;
        deepLinkActivityIntentBuilder3.clearBackstack$ar$ds();
        Intent openIntent = deepLinkActivityIntentBuilder3.build();
        // Tapping opens the deep link for clickUri, carrying the notification id, campaign, video
        // info and web info. FLAG_ONE_SHOT lets this intent fire only once.
        PendingIntent contentIntent = SaferPendingIntent.getActivity(appContext, intentRequestCode, openIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Unless the remote flag selects the direct deep-link intent, the content intent is
        // wrapped in NotificationOpenTrampolineActivity. The wrapper carries action type 3, the
        // open flag and the deep-link PendingIntent inside it.
        if (!NotificationActivityTrampoline.INSTANCE.get().useDeeplinkIntent()) {
            Intent trampolineIntent = NotificationOpenTrampolineActivity.getBasicTrampolineOpenIntent(notification.notificationId_, messageId, contentIntent, appContext)
                    .putExtra("NotificationActionService_notificationCampaignIdExtraKey", notification.campaignId_)
                    .putExtra("NotificationActionService_NotificationActionTypeToUploadKey", 3)
                    .putExtra("NotificationOpenTrampolineActivity_openNotificationExtraKey", true)
                    .putExtra("NotificationActionService_notificationDocIdExtraKey", boxedDocId);
            int dispatcher = DEFAULT_NOTIFICATION_DISPATCHER$ar$edu;
            int dispatcherValue = dispatcher - 1;
            if (dispatcher == 0) {
                throw null;
            }
            Intent trampolineOpenIntent = trampolineIntent.putExtra("NotificationActionService_notificationDispatcherExtraKey", dispatcherValue)
                    .putExtra("NotificationActionService_notificationChannelExtraKey", notificationChannel.value)
                    .putExtra("NotificationActionService_notificationCategoryExtraKey", notificationCategory - 1);
            if (!Platform.stringIsNullOrEmpty(replacedNotificationId)) {
                trampolineOpenIntent.putExtra("NotificationActionService_notificationReplacedNotificationIdExtraKey", replacedNotificationId);
            }
            contentIntent = NotificationOpenTrampolineActivity.wrapInPendingIntent(appContext, getIntentRequestCode(), trampolineOpenIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        // Swiping the notification away sends this intent to NotificationActionIntentService as a
        // manual dismiss with action type 2.
        Intent dismissIntent = new Intent(appContext, NotificationActionIntentService.class)
                .putExtra("NotificationActionService_notificationIdExtraKey", notification.notificationId_)
                .putExtra("NotificationActionService_notificationCampaignIdExtraKey", notification.campaignId_)
                .putExtra("NotificationActionService_pushMessageIdExtraKey", messageId)
                .putExtra("NotificationActionService_NotificationActionTypeToUploadKey", 2)
                .putExtra("NotificationActionService_manualDismissNotificationExtraKey", true)
                .putExtra("NotificationActionService_notificationDocIdExtraKey", boxedDocId);
        int dispatcher = DEFAULT_NOTIFICATION_DISPATCHER$ar$edu;
        int dispatcherValue = dispatcher - 1;
        if (dispatcher == 0) {
            throw null;
        }
        int categoryValue = notificationCategory - 1;
        Intent dispatcherIntent = dismissIntent.putExtra("NotificationActionService_notificationDispatcherExtraKey", dispatcherValue);
        int channelValue = notificationChannel.value;
        Intent deleteIntent = dispatcherIntent.putExtra("NotificationActionService_notificationChannelExtraKey", channelValue)
                .putExtra("NotificationActionService_notificationCategoryExtraKey", categoryValue);
        if (!Platform.stringIsNullOrEmpty(replacedNotificationId)) {
            deleteIntent.putExtra("NotificationActionService_notificationReplacedNotificationIdExtraKey", replacedNotificationId);
        }
        // FLAG_ONE_SHOT means the delete intent fires at most once.
        PendingIntent deletePendingIntent = SaferPendingIntent.getService(appContext, getIntentRequestCode(), deleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.mContentIntent = contentIntent;
        builder.setDeleteIntent$ar$ds(deletePendingIntent);
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
        // Without replacements, the notification takes the system id derived from its own
        // notification id, so a later post with the same id updates it in place.
        if (noReplacements) {
            NotificationManagerCompat.notify$ar$objectUnboxing(NSNotificationsInteractor.getAndroidNotificationId(notificationId),
                    builder.build(), appContext, notificationManager);
        } else {
            // Built before the extra replaced notifications are dismissed and before the
            // replacement pairs are updated.
            Notification builtNotification = builder.build();
            // Only the first active replaced id keeps its slot. Any others are dismissed, and one
            // dismissal event is logged for each, each carrying the dismissed notification's id.
            if (activeReplacedIds.size() > 1) {
                // Replaced ids beyond the first map to original slots collected in a set. Two ids
                // that share a slot are dismissed once, though each still gets its own dismissal
                // event.
                List<String> extraReplacedIds = activeReplacedIds.subList(1, activeReplacedIds.size());
                Set<String> originalIdsToDismiss = new HashSet<>();
                for (String extraReplacedId : extraReplacedIds) {
                    originalIdsToDismiss.add(getOriginalNotificationId(extraReplacedId));
                    NotificationEvent$Builder dismissedEvent = NotificationEvent.builder();
                    AutoValue_NotificationEvent$Builder autoValueDismissedEvent = (AutoValue_NotificationEvent$Builder) dismissedEvent;
                    autoValueDismissedEvent.notificationId = extraReplacedId;
                    autoValueDismissedEvent.account = NSInject.get(Preferences.class).global().getCurrentAccount();
                    dismissedEvent.setNotificationDispatcher$ar$ds$ar$edu(dispatcher);
                    SemanticEventUtil.logNotificationDismissedSemanticEvent(dismissedEvent.build());
                }
                NSNotificationsInteractor.dismissNotifications(appContext, originalIdsToDismiss);
            }
            // Posting under the original slot of the first replaced id swaps the content of that
            // existing notification.
            String firstReplacedId = activeReplacedIds.get(0);
            String originalNotificationId = getOriginalNotificationId(firstReplacedId);
            NotificationManagerCompat.notify$ar$objectUnboxing(NSNotificationsInteractor.getAndroidNotificationId(originalNotificationId),
                    builtNotification, appContext, notificationManager);
            // The pref set records which original slot each replacement occupies. For example, A
            // is shown, and B replaces A and is posted in A's slot with a pair linking A and B.
            // When C then replaces B, getOriginalNotificationId(B) gives A, so C also goes into
            // A's slot, B's pair is removed and C's is added.
            Preferences preferences = this.prefs;
            AccountPreferencesImpl accountPreferencesImpl = (AccountPreferencesImpl) preferences.forCurrentAccount();
            ImmutableSet stringSet = accountPreferencesImpl.getStringSet("replacementNotificationOriginalIds");
            Set replacementIds = new LinkedHashSet<>(stringSet);
            // Writes the set back only when the pair for the first replaced id was actually
            // present and removed.
            if (replacementIds.remove(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(originalNotificationId, firstReplacedId, ":"))) {
                accountPreferencesImpl.setStringSet$ar$ds("replacementNotificationOriginalIds", replacementIds);
            }
            AccountPreferences accountPreferences = preferences.forCurrentAccount();
            // The set holds at most 20 entries; which entries are trimmed is decided inside
            // addToSizeCappedStringSet.
            String replacementPair = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(originalNotificationId, notificationId, ":");
            ((AccountPreferencesImpl) accountPreferences)
                    .addToSizeCappedStringSet$ar$ds("replacementNotificationOriginalIds", 20, replacementPair);
            // Records the original slot id as a recent notification id, not the new notification's
            // id.
            preferences.global().addRecentNotificationId(originalNotificationId);
        }
        // On API 24+, counts the active notifications whose group matches this notification's
        // group name, read after posting; a null getGroup() counts as empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DotsShared$ClientNotification$NotificationGroup notificationGroup3 = notification.group_;
            if (notificationGroup3 == null) {
                notificationGroup3 = DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE;
            }
            String groupName = notificationGroup3.name_;
            NotificationManager notificationManager2 = (NotificationManager) appContext.getSystemService("notification");
            List<Notification> groupNotifications = new ArrayList<>();
            for (StatusBarNotification statusBarNotification : notificationManager2.getActiveNotifications()) {
                Notification activeNotification = statusBarNotification.getNotification();
                if (groupName.equals(Platform.nullToEmpty(activeNotification.getGroup()))) {
                    groupNotifications.add(activeNotification);
                }
            }
            // Four or more notifications in a group get a summary notification.
            if (groupNotifications.size() >= 4) {
                // The summary uses the group name plus "_SUMMARY_NOTIFICATION" as its id, so group
                // "local" gives "local_SUMMARY_NOTIFICATION", and reposting for the same group
                // updates one summary.
                NotificationCompat$Builder summaryBuilder = new NotificationCompat$Builder(appContext);
                summaryBuilder.setAutoCancel$ar$ds(true);
                summaryBuilder.setSmallIcon$ar$ds(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
                summaryBuilder.mGroupKey = groupName;
                summaryBuilder.mGroupSummary = true;
                summaryBuilder.mColor = NSDepend.getColorResource(R.color.app_color_material);
                String groupNameValue = String.valueOf(groupName);
                Context summaryContext = NSDepend.appContext();
                DeepLinkActivityIntentBuilder deepLinkActivityIntentBuilder4 = new DeepLinkActivityIntentBuilder(summaryContext);
                deepLinkActivityIntentBuilder4.deepLinkUrl = ShareUrisUtil.NAVIGATION_NOTIFICATION_HISTORY_EDITION_URL.toString();
                Intent historyIntent = deepLinkActivityIntentBuilder4.build();
                // Tapping the summary opens the notification history edition through the
                // trampoline, with the open flag set to false.
                PendingIntent historyPendingIntent = SaferPendingIntent.getActivity(appContext, getIntentRequestCode(), historyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String summaryNotificationId = groupNameValue.concat("_SUMMARY_NOTIFICATION");
                Intent summaryOpenIntent = NotificationOpenTrampolineActivity.getBasicTrampolineOpenIntent(summaryNotificationId, summaryNotificationId, historyPendingIntent, appContext)
                        .putExtra("NotificationOpenTrampolineActivity_openNotificationExtraKey", false)
                        .putExtra("NotificationActionService_notificationDispatcherExtraKey", dispatcherValue)
                        .putExtra("NotificationActionService_notificationChannelExtraKey", channelValue)
                        .putExtra("NotificationActionService_notificationCategoryExtraKey", categoryValue);
                summaryBuilder.mContentIntent = NotificationOpenTrampolineActivity.wrapInPendingIntent(appContext, getIntentRequestCode(), summaryOpenIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NSInject.get(NotificationChannels.class)
                            .addChannelIdToNotificationForAccount$ar$ds(account, summaryBuilder);
                }
                // Ids are read back from the extras key set on each notification above, so the
                // summary's delete intent can report every grouped notification; a notification
                // without that key contributes null.
                ArrayList<String> groupNotificationIds = new ArrayList<>();
                for (Notification groupNotification : groupNotifications) {
                    groupNotificationIds.add(groupNotification.extras.getString("NotificationActionService_notificationIdExtraKey"));
                }
                Intent summaryDeleteIntent = new Intent(appContext, NotificationActionIntentService.class)
                        .putExtra("NotificationActionService_notificationIdExtraKey", summaryNotificationId)
                        .putStringArrayListExtra("NotificationActionService_groupDismissNotificationIdsExtraKey", groupNotificationIds)
                        .putExtra("NotificationActionService_pushMessageIdExtraKey", summaryNotificationId)
                        .putExtra("NotificationActionService_groupDismissNotificationExtraKey", true)
                        .putExtra("NotificationActionService_notificationDispatcherExtraKey", dispatcherValue)
                        .putExtra("NotificationActionService_notificationChannelExtraKey", channelValue)
                        .putExtra("NotificationActionService_notificationCategoryExtraKey", categoryValue);
                summaryBuilder.setDeleteIntent$ar$ds(SaferPendingIntent.getService(appContext, getIntentRequestCode(), summaryDeleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                // The summary id is recorded as recent, and the summary is posted through the
                // platform NotificationManager directly.
                this.prefs.global().addRecentNotificationId(summaryNotificationId);
                notificationManager2.notify(NSNotificationsInteractor.getAndroidNotificationId(summaryNotificationId), summaryBuilder.build());
            }
        }
        // This one event becomes the impression, the dropped event (620) or the channel-disabled
        // event, whichever applies below.
        String shownNotificationId = notification.notificationId_;
        NotificationEvent$Builder eventBuilder = NotificationEvent.builder();
        AutoValue_NotificationEvent$Builder autoValueEventBuilder = (AutoValue_NotificationEvent$Builder) eventBuilder;
        autoValueEventBuilder.notificationId = shownNotificationId;
        autoValueEventBuilder.docId = docId;
        autoValueEventBuilder.account = account;
        // Events take the raw dispatcher 4, not the minus-one value used in the extras.
        eventBuilder.setNotificationDispatcher$ar$ds$ar$edu(dispatcher);
        eventBuilder.setNotificationCategory$ar$ds$ar$edu(notificationCategory);
        eventBuilder.setNotificationChannel$ar$ds(notificationChannel);
        // This check comes after the post: the notification has already been handed to the system,
        // and this only decides which event is logged. With notifications off for the app, a
        // dropped event with error type 620 is logged instead of an impression.
        if (!NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(appContext, notificationManager)) {
            autoValueEventBuilder.errorType$ar$edu = 620;
            SemanticEventUtil.logNotificationDroppedSemanticEvent(eventBuilder.build());
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels notificationChannels = NSInject.get(NotificationChannels.class);
            NotificationChannel channelForAccount = notificationChannels.getChannelForAccount(notification, account);
            // A missing channel for the account, or a disabled one, logs a channel-disabled
            // semantic event with event id 124221, carrying the channel name and notification
            // info, instead of an impression.
            if (channelForAccount == null || notificationChannels.isChannelDisabled(channelForAccount)) {
                NotificationEvent event = eventBuilder.build();
                DotsSemanticEventLogger dotsSemanticLogger = SemanticEventUtil.getDotsSemanticLogger();
                SemanticMetadata$Builder metadataBuilder = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
                NotificationChannelDisabled$Builder channelDisabledBuilder = (NotificationChannelDisabled$Builder) NotificationChannelDisabled.DEFAULT_INSTANCE.createBuilder();
                AutoValue_NotificationEvent autoValueEvent = (AutoValue_NotificationEvent) event;
                String channelName = autoValueEvent.notificationChannel.name();
                // Proto-lite builders must copyOnWrite before their instance is changed. Has-bit 2
                // is set alongside channelName_, and has-bit 1 alongside notificationInfo_.
                channelDisabledBuilder.copyOnWrite();
                NotificationChannelDisabled channelDisabled = (NotificationChannelDisabled) channelDisabledBuilder.instance;
                channelDisabled.bitField0_ |= 2;
                channelDisabled.channelName_ = channelName;
                NotificationInfo notificationInfo = SemanticEventUtil.buildNotificationInfo(event);
                channelDisabledBuilder.copyOnWrite();
                NotificationChannelDisabled channelDisabledWithInfo = (NotificationChannelDisabled) channelDisabledBuilder.instance;
                channelDisabledWithInfo.notificationInfo_ = notificationInfo;
                channelDisabledWithInfo.bitField0_ |= 1;
                metadataBuilder.copyOnWrite();
                SemanticMetadata metadata = (SemanticMetadata) metadataBuilder.instance;
                metadata.data_ = (NotificationChannelDisabled) channelDisabledBuilder.build();
                // Data case 10 matches the NotificationChannelDisabled message just stored in
                // data_.
                metadata.dataCase_ = 10;
                Interaction$InteractionInfo interactionInfo = dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(metadataBuilder);
                SemanticLogger semanticLogger = (SemanticLogger) dotsSemanticLogger.semanticLogger.get();
                SemanticEvent$Builder semanticEventBuilder = SemanticEvent.builder(124221);
                // The auth side channel ties the event to the account held in the event.
                semanticEventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(autoValueEvent.account));
                semanticEventBuilder.addMetadata$ar$ds(interactionInfo);
                semanticLogger.logSemanticEvent(semanticEventBuilder.build());
                return;
            }
        }
        NotificationEvent event = eventBuilder.build();
        // Reached only when notifications are enabled and, on API 26+, the account's channel
        // exists and is enabled.
        SemanticEventUtil.getDotsSemanticLogger().logNotificationImpressionSemanticEvent(event);
    }
}
