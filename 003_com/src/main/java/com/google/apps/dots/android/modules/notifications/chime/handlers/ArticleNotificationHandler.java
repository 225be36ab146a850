/*
 * Turns Chime threads carrying a GnewsChimeRenderPayload into article notification behavior. It
 * decides whether a thread is shown or dropped, builds the deep-link intent a tap opens, and logs
 * each lifecycle step. getInterceptionResult validates the parsed payload and rejects duplicates
 * using the recent notification ids and click URIs kept in global Preferences; it records the new
 * ones only on the pass-through path. Each lifecycle callback rebuilds a NotificationEvent through
 * toNotificationEvent, bumps a ClientStreamz outcome counter and forwards the event to the
 * semantic event logger. Every path parses the payload from the thread again through
 * getRenderPayload; nothing is cached between calls.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$InterceptionResult;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.debug.NotificationDebugUtil;
import com.google.apps.dots.android.modules.navigation.impl.DeepLinkActivityIntentBuilder;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.shared.NotificationUtil;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata$Builder;

import j$.util.Optional;

import java.util.function.Function;

/** Handles article notifications received via Chime. */
final class ArticleNotificationHandler extends ChimeNotificationHandler {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler");
    
    /**
     * Handed to DeepLinkActivityIntentBuilder each time a click intent is built.
     */
    public final Context appContext;
    
    private final DotsSemanticEventLogger dotsSemanticEventLogger;
    /**
     * Supplies the current account for events and holds the recent id and URI lists that the
     * duplicate check reads and the pass-through path appends to.
     */
    public final Preferences preferences;
    private final ClientStreamz clientStreamz;

    public ArticleNotificationHandler(Context appContext, Preferences preferences, ClientStreamz clientStreamz, DotsSemanticEventLogger dotsSemanticEventLogger) {
        this.appContext = appContext;
        this.preferences = preferences;
        this.clientStreamz = clientStreamz;
        this.dotsSemanticEventLogger = dotsSemanticEventLogger;
    }

    /**
     * Returns empty when the payload is missing or unparseable. Otherwise it returns the built
     * intent, which carries the payload's deeplinkUrl_ and its notificationId_ as the source
     * notification id, with the back stack cleared before build.
     */
    @Override
    public final Optional getClickIntent$ar$ds(final ChimeThread thread) {
        return getRenderPayload(thread).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                DotsShared$GnewsChimeRenderPayload payload = (DotsShared$GnewsChimeRenderPayload) obj;
                DeepLinkActivityIntentBuilder builder = new DeepLinkActivityIntentBuilder(appContext);
                builder.deepLinkUrl = payload.deeplinkUrl_;
                builder.sourceNotificationId = payload.notificationId_;
                DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo = payload.webNotificationInfo_;
                // In this generated message an unset message field reads as null, so the default
                // instance is substituted and the builder never receives null.
                if (webNotificationInfo == null) {
                    webNotificationInfo = DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE;
                }
                builder.webNotificationInfo = webNotificationInfo;
                builder.clearBackstack$ar$ds();
                return builder.build();
            }
        });
    }

    /**
     * The checks run cheapest first, and each failure returns a drop with its own outcome counter:
     * no payload at all, then a payload that fails to parse, then a payload lacking an id, URL or
     * docId. Only a thread that passes all three is counted as chime_received and logged as
     * received, and that happens before the duplicate check. A duplicate is therefore both
     * received and dropped.
     */
    @Override
    public final ThreadInterceptor$InterceptionResult getInterceptionResult$ar$ds(final ChimeThread thread) {
        // This is checked separately from the empty Optional below so that a missing payload and
        // an unparseable one land in different counters, even though getRenderPayload would also
        // return empty here.
        if (thread.payload == null) {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler", "getInterceptionResult", 56, "ArticleNotificationHandler.java").log("Dropping Chime notification, missing render payload");
            this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_missing_payload");
            return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.INVALID_PAYLOAD);
        }

        Optional renderPayloadOptional = getRenderPayload(thread);
        if (renderPayloadOptional.isEmpty()) {
            this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_unparseable_payload");
            return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.INVALID_PAYLOAD);
        }

        DotsShared$GnewsChimeRenderPayload payload = (DotsShared$GnewsChimeRenderPayload) renderPayloadOptional.get();
        logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler", "getInterceptionResult", 71, "ArticleNotificationHandler.java").log("GnewsChimeRenderPayload received: %s", payload);

        // Empty strings and a zero docId are treated as absent, and any one of them is enough to
        // drop the thread.
        if (payload.notificationId_.isEmpty() || payload.deeplinkUrl_.isEmpty() || payload.docId_ == 0) {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler", "getInterceptionResult", 74, "ArticleNotificationHandler.java").log("Dropping Chime notification, invalid render payload");
            this.clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_invalid_payload");
            return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.INVALID_PAYLOAD);
        }

        logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler", "getInterceptionResult", 80, "ArticleNotificationHandler.java").log("Chime Thread intercepted: %s", thread);
        ClientStreamz clientStreamz = this.clientStreamz;
        clientStreamz.incrementChimeNotificationOutcomeCount("chime_received");
        // get() succeeds here because the same payload bytes already parsed above, and
        // toNotificationEvent parses them again the same way.
        NotificationEvent event = (NotificationEvent) toNotificationEvent(thread, false).get();
        DotsSemanticEventLogger dotsSemanticEventLogger = this.dotsSemanticEventLogger;
        dotsSemanticEventLogger.logNotificationReceivedSemanticEvent(event);
        // Test notification ids skip the duplicate check, so the same test notification can appear
        // repeatedly. The code below still records them.
        if (!NotificationDebugUtil.isTestNotificationId(payload.notificationId_)) {
            Preferences preferences = this.preferences;
            // A match on either the id or the deep-link URL counts as a duplicate. For example, id
            // "n2" pointing at a URL already recorded under "n1" is dropped even though "n2"
            // itself is new.
            if (preferences.global().getRecentNotificationIds().contains(payload.notificationId_) || preferences.global().getRecentNotificationClickUris().contains(payload.deeplinkUrl_)) {
                logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/handlers/ArticleNotificationHandler", "getInterceptionResult", 87, "ArticleNotificationHandler.java").log("Dropping Chime notification, cached duplicate");
                clientStreamz.incrementChimeNotificationOutcomeCount("chime_dropped_duplicate");
                // The dropped event keeps every field of the received event and adds
                // errorType$ar$edu 613 before it is logged.
                NotificationEvent$Builder droppedBuilder = event.toBuilder();
                ((AutoValue_NotificationEvent$Builder) droppedBuilder).errorType$ar$edu = 613;
                dotsSemanticEventLogger.logNotificationDroppedSemanticEvent(droppedBuilder.build());
                // HANDLED_BY_APP separates duplicates from the INVALID_PAYLOAD drops above.
                return ThreadInterceptor$InterceptionResult.drop(ThreadInterceptor$DropReason.HANDLED_BY_APP);
            }
        }
        // The id and URL are recorded only on this path, so threads dropped as invalid never enter
        // the recent lists and later copies of this one are caught above.
        Preferences preferences2 = this.preferences;
        preferences2.global().addRecentNotificationId(payload.notificationId_);
        preferences2.global().addRecentNotificationClickUri(payload.deeplinkUrl_);
        // Built with false and no drop reason, unlike the drop(...) results above, so the thread
        // is not dropped.
        return new ThreadInterceptor$InterceptionResult(false, null);
    }

    /**
     * No validation runs here; get() throws on an empty Optional, so this relies on the thread's
     * payload parsing.
     */
    @Override
    public final void onNotificationClickedFromActivityIntent$ar$ds(ChimeThread thread) {
        NotificationEvent event = (NotificationEvent) toNotificationEvent(thread, false).get();
        clientStreamz.incrementChimeNotificationOutcomeCount("chime_opened");
        dotsSemanticEventLogger.logNotificationOpenedSemanticEvent(event);
    }

    /**
     * Only statusBarNotificationId 1 produces a chime_created count and an impression event; any
     * other id is ignored.
     */
    @Override
    public final void onNotificationCreated$ar$ds$ar$edu(ChimeThread thread, boolean isGrouped, int statusBarNotificationId) {
        if (statusBarNotificationId == 1) {
            NotificationEvent event = (NotificationEvent) toNotificationEvent(thread, isGrouped).get();
            clientStreamz.incrementChimeNotificationOutcomeCount("chime_created");
            dotsSemanticEventLogger.logNotificationImpressionSemanticEvent(event);
        }
    }

    /**
     * The grouping flag is passed through so the dismissed event records whether the notification
     * was grouped.
     */
    @Override
    public final void onNotificationRemoved$ar$ds(ChimeThread thread, boolean isGrouped) {
        NotificationEvent event = (NotificationEvent) toNotificationEvent(thread, isGrouped).get();
        clientStreamz.incrementChimeNotificationOutcomeCount("chime_dismissed");
        dotsSemanticEventLogger.logNotificationDismissedSemanticEvent(event);
    }

    /**
     * Maps the parsed payload into a NotificationEvent carrying its id and docId and the current
     * account from Preferences. It also sets dispatcher 2 and derives both the category and the
     * channel from preferenceCategory_. The result is empty when the payload is missing or
     * unparseable.
     */
    @Override
    public final Optional toNotificationEvent(final ChimeThread thread, final boolean isGrouped) {
        return getRenderPayload(thread).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                DotsShared$GnewsChimeRenderPayload payload = (DotsShared$GnewsChimeRenderPayload) obj;
                Account currentAccount = preferences.global().getCurrentAccount();
                NotificationEvent$Builder builder = NotificationEvent.builder();
                AutoValue_NotificationEvent$Builder autoValue_builder = (AutoValue_NotificationEvent$Builder) builder;
                autoValue_builder.notificationId = payload.notificationId_;
                autoValue_builder.docId = payload.docId_;
                // String.hashCode is deterministic, so every event for the same notificationId_
                // carries the same system notification id across callbacks.
                builder.setSystemNotificationId$ar$ds(payload.notificationId_.hashCode());
                autoValue_builder.account = currentAccount;
                builder.setNotificationDispatcher$ar$ds$ar$edu(2);
                builder.setNotificationCategory$ar$ds$ar$edu(NotificationUtil.getNotificationCategory$ar$edu(payload.preferenceCategory_));
                PlayNewsstand$NotificationMetadata notificationMetadata;
                DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo = payload.webNotificationInfo_;
                if (webNotificationInfo == null) {
                    webNotificationInfo = DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE;
                }
                // When bit 8 of webNotificationInfo.bitField0_ is set, the metadata is rebuilt so
                // that its contentId carries the page's web URL. Otherwise the payload's metadata
                // is used as received.
                if ((webNotificationInfo.bitField0_ & 8) != 0) {
                    DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo2 = payload.webNotificationInfo_;
                    if (webNotificationInfo2 == null) {
                        webNotificationInfo2 = DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE;
                    }
                    DotsShared$WebPageSummary webPageSummary = webNotificationInfo2.webPageSummary_;
                    if (webPageSummary == null) {
                        webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
                    }
                    PlayNewsstand$NotificationMetadata notificationMetadata2 = payload.notificationMetadata_;
                    if (notificationMetadata2 == null) {
                        notificationMetadata2 = PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite contentIdMessage = notificationMetadata2.contentId_;
                    if (contentIdMessage == null) {
                        contentIdMessage = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                    }
                    PlayNewsstand$ContentId$Builder builder2 = (PlayNewsstand$ContentId$Builder) contentIdMessage.toBuilder();
                    // AMP pages contribute their shareUrl_ and others their webPageUrl_. For
                    // example, isAmp_ true with shareUrl_ S and webPageUrl_ W gives S.
                    String webUrl = webPageSummary.isAmp_ ? webPageSummary.shareUrl_ : webPageSummary.webPageUrl_;
                    // copyOnWrite gives the builder its own instance before fields are written
                    // directly on it, so the contentId inside payload is left unchanged.
                    builder2.copyOnWrite();
                    PlayNewsstand$ContentId contentIdInstance = builder2.instance;
                    // getClass() serves as a null check and throws NullPointerException before the
                    // field is written.
                    webUrl.getClass();
                    // The field and its bit in bitField0_ are set together.
                    contentIdInstance.bitField0_ |= 256;
                    contentIdInstance.webUrl_ = webUrl;
                    PlayNewsstand$ContentId contentId = builder2.build();
                    GeneratedMessageLite metadataMessage = payload.notificationMetadata_;
                    if (metadataMessage == null) {
                        metadataMessage = PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE;
                    }
                    // A copy of the payload's metadata gets the rebuilt contentId, with bit 1 of
                    // bitField0_ set, and every other metadata field stays as received.
                    PlayNewsstand$NotificationMetadata$Builder builder3 = (PlayNewsstand$NotificationMetadata$Builder) metadataMessage.toBuilder();
                    builder3.copyOnWrite();
                    PlayNewsstand$NotificationMetadata metadataInstance = builder3.instance;
                    contentId.getClass();
                    metadataInstance.contentId_ = contentId;
                    metadataInstance.bitField0_ |= 1;
                    notificationMetadata = builder3.build();

                } else {
                    notificationMetadata = payload.notificationMetadata_;
                    if (notificationMetadata == null) {
                        notificationMetadata = PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE;
                    }
                }
                AutoValue_NotificationEvent$Builder autoValue_builder2 = (AutoValue_NotificationEvent$Builder) builder;
                autoValue_builder2.notificationMetadata = notificationMetadata;
                builder.setNotificationChannel$ar$ds(NotificationUtil.getNotificationChannel(payload.preferenceCategory_));
                // isGrouped comes from the caller; interception and click handling pass false.
                builder.setIsGrouped$ar$ds(isGrouped);
                return builder.build();
            }
        });
    }
}
