/*
 * Runs after the notification-preference check for a push and decides whether and how the fetched
 * ClientNotification is shown, producing a future of whether it was displayed. A disallowed result
 * is logged as dropped and yields false. Otherwise, a notification that replaces nothing is
 * checked against the recent ids, click URIs, texts and dismissed ids held in Preferences, then
 * recorded there; when deduplication is bypassed it is only recorded. A notification that gets
 * past these steps marks the account's recent shares and recent notifications URIs for forced
 * refresh and may start a prefetch of an article or an edition. It is then shown either at once or
 * after its hero image loads at a size picked from its layout.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;
import android.os.Build;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.debug.NotificationDebugUtil;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.apps.dots.proto.DotsShared$ClientNotification$DeduplicationMethod;
import com.google.apps.dots.proto.DotsShared$ClientNotification$Layout;
import com.google.apps.dots.proto.DotsShared$ClientNotification$PrefetchDetails;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.Internal$IntListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotificationPushMessageHandler$PreferenceCheckFunction implements AsyncFunction {
    public final NotificationPushMessageHandler handler;

    public final String notificationId;

    public final Account account;

    public final String pushMessageId;

    public final long autoDismissTimeMillis;

    /**
     * Whether this list is empty decides if the duplicate checks and the recording run at all; it
     * is also passed on to both display paths.
     */
    public final List notificationIdsToReplace;

    /**
     * Supplies the deduplication keys (click URI and text), the prefetch details, and the
     * category, layout and hero image used below.
     */
    public final DotsShared$ClientNotification clientNotification;

    public NotificationPushMessageHandler$PreferenceCheckFunction(NotificationPushMessageHandler handler, String notificationId, Account account, String pushMessageId, long autoDismissTimeMillis, List notificationIdsToReplace, DotsShared$ClientNotification clientNotification) {
        this.handler = handler;
        this.notificationId = notificationId;
        this.account = account;
        this.pushMessageId = pushMessageId;
        this.autoDismissTimeMillis = autoDismissTimeMillis;
        this.notificationIdsToReplace = notificationIdsToReplace;
        this.clientNotification = clientNotification;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is the preference check's Boolean; unboxing means a null input would throw
        // here.
        boolean allowed = (Boolean) obj;
        // Every early return uses this false, meaning nothing was displayed.
        Boolean notDisplayed = false;
        if (!allowed) {
            NotificationPushMessageHandler.LOGD.i("Dropping message because preferences don't allow it. NotificationID: %s", notificationId);
            NotificationEvent$Builder builder = NotificationEvent.builder();
            AutoValue_NotificationEvent$Builder eventBuilder = (AutoValue_NotificationEvent$Builder) builder;
            eventBuilder.notificationId = notificationId;
            eventBuilder.account = account;
            // Preference drops use code 612, the duplicate branches below use 613, and the
            // already-dismissed branch uses 614.
            eventBuilder.errorType$ar$edu = 612;
            builder.setNotificationDispatcher$ar$ds$ar$edu(NotificationPushMessageHandler.DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
            SemanticEventUtil.logNotificationDroppedSemanticEvent(builder.build());
            return Futures.immediateFuture(notDisplayed);
        }
        // A test notification id or the notification's own flag skips the duplicate checks, but
        // not the recording step below.
        boolean bypassDeduplication = NotificationDebugUtil.isTestNotificationId(notificationId) || clientNotification.bypassDeduplication_;
        boolean isEmpty = notificationIdsToReplace.isEmpty();
        // Only notifications that replace no others are deduplicated and recorded.
        l1:
        {
            // With bypass off and a non-empty replace list, control leaves the block at once, so
            // there are no checks and no recording; with bypass on, the checks are skipped and
            // only an empty replace list leads to recording.
            if (!bypassDeduplication) {
                if (!isEmpty) {
                    break l1;
                }
                Preferences preferences = handler.prefs;
                // The global recent-id set is checked first, before any click-URI or text method.
                if (preferences.global().getRecentNotificationIds().contains(notificationId)) {
                    NotificationPushMessageHandler.LOGD.i("Dropping message because it is a duplicate of a recent notification. NotificationID: %s", notificationId);
                    NotificationEvent$Builder builder = NotificationEvent.builder();
                    AutoValue_NotificationEvent$Builder eventBuilder = (AutoValue_NotificationEvent$Builder) builder;
                    eventBuilder.notificationId = notificationId;
                    eventBuilder.account = account;
                    eventBuilder.errorType$ar$edu = 613;
                    builder.setNotificationDispatcher$ar$ds$ar$edu(NotificationPushMessageHandler.DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
                    SemanticEventUtil.logNotificationDroppedSemanticEvent(builder.build());
                    return Futures.immediateFuture(notDisplayed);
                }
                // With no deduplication method listed, click-URI matching is the default check; a
                // match returns false without this method logging a dropped event.
                if (clientNotification.deduplicationMethod_.size() == 0 && handler.isDuplicateClickUri$ar$ds(clientNotification)) {
                    return Futures.immediateFuture(notDisplayed);
                }
                // Copying into an ImmutableSet removes repeated methods while keeping first-seen
                // order, so a method listed twice is checked only once.
                Iterator iterator = ImmutableSet.copyOf(new Internal$IntListAdapter(clientNotification.deduplicationMethod_,
                        DotsShared$ClientNotification.deduplicationMethod_converter_)).iterator();
                while (iterator.hasNext()) {
                    int ordinal = ((DotsShared$ClientNotification$DeduplicationMethod) iterator.next()).ordinal();
                    // Ordinals 0 and 1 both use the click-URI check, ordinal 2 uses the text
                    // check, and any other ordinal is ignored.
                    if (ordinal == 0 || ordinal == 1) {
                        if (handler.isDuplicateClickUri$ar$ds(clientNotification)) {
                            return Futures.immediateFuture(notDisplayed);
                        }
                    } else if (ordinal == 2) {
                        String text = NotificationPushMessageHandler.getNotificationTextForDeduplication$ar$ds(clientNotification);
                        // Texts are kept in the current account's preferences, while the ids and
                        // click URIs above are held in the global preferences.
                        if (((AccountPreferencesImpl) preferences.forCurrentAccount()).getStringSet("recentNotificationTexts").contains(text)) {
                            NotificationPushMessageHandler.logger.atWarning()
                                    .withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/handler/NotificationPushMessageHandler",
                                    "isDuplicateText", 501, "NotificationPushMessageHandler.java")
                                    .log("Dropping message because its text is a duplicate of a recent notification. NotificationID: %s, Text %s",
                                    clientNotification.notificationId_, text);
                            NotificationEvent$Builder builder = NotificationEvent.builder();
                            AutoValue_NotificationEvent$Builder eventBuilder = (AutoValue_NotificationEvent$Builder) builder;
                            eventBuilder.notificationId = clientNotification.notificationId_;
                            // Unlike the other drop events here, this one takes its id from the
                            // notification and its account from the current global account.
                            eventBuilder.account = NSInject.get(Preferences.class).global().getCurrentAccount();
                            eventBuilder.errorType$ar$edu = 613;
                            builder.setNotificationDispatcher$ar$ds$ar$edu(NotificationPushMessageHandler.DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
                            SemanticEventUtil.logNotificationDroppedSemanticEvent(builder.build());
                            return Futures.immediateFuture(notDisplayed);
                        }
                    }
                }
                // The dismissed-id check runs last, after every listed deduplication method has
                // passed.
                if (preferences.global().getRecentDismissedNotificationIds().contains(notificationId)) {
                    NotificationPushMessageHandler.LOGD.i("Dropping message because it was already dismissed. NotificationID: %s", notificationId);
                    NotificationEvent$Builder builder = NotificationEvent.builder();
                    AutoValue_NotificationEvent$Builder eventBuilder = (AutoValue_NotificationEvent$Builder) builder;
                    eventBuilder.notificationId = notificationId;
                    eventBuilder.account = account;
                    eventBuilder.errorType$ar$edu = 614;
                    builder.setNotificationDispatcher$ar$ds$ar$edu(NotificationPushMessageHandler.DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
                    SemanticEventUtil.logNotificationDroppedSemanticEvent(builder.build());
                    return Futures.immediateFuture(notDisplayed);
                }
            } else if (!isEmpty) {
                break l1;
            }
            // Recording happens only after every check has passed, so a dropped duplicate does not
            // refresh its entries; the same text key used by the text check is stored, with 20
            // passed as the set's cap.
            Preferences preferences = handler.prefs;
            preferences.global().addRecentNotificationId(notificationId);
            preferences.global().addRecentNotificationClickUri(NotificationPushMessageHandler.getNotificationUriForDeduplication$ar$ds(clientNotification));
            AccountPreferences accountPreferences = preferences.forCurrentAccount();
            String text = NotificationPushMessageHandler.getNotificationTextForDeduplication$ar$ds(clientNotification);
            ((AccountPreferencesImpl) accountPreferences).addToSizeCappedStringSet$ar$ds("recentNotificationTexts", 20, text);
        }
        // These refresh flags are set for every message that gets this far, before any prefetch or
        // display starts.
        RefreshUtil refreshUtil = NSInject.get(RefreshUtil.class);
        ServerUris serverUris = NSInject.get(ServerUris.class);
        refreshUtil.setForceRefreshNeeded(ServerUris$BasePaths.RECENT_SHARES.get(serverUris.getUris(account)));
        refreshUtil.setForceRefreshNeeded(NSInject.get(ServerUris.class).getRecentNotifications(account));
        // Bit 2048 gates the prefetch; a missing details message falls back to the default
        // instance, whose bits are all clear, so nothing is prefetched.
        if ((clientNotification.bitField0_ & 2048) != 0) {
            DotsShared$ClientNotification$PrefetchDetails prefetchDetails = clientNotification.prefetch_;
            if (prefetchDetails == null) {
                prefetchDetails = DotsShared$ClientNotification$PrefetchDetails.DEFAULT_INSTANCE;
            }
            AsyncToken asyncToken = handler.asyncToken;
            int prefetchFields = prefetchDetails.bitField0_;
            // A post id under bit 1 takes precedence; the edition path runs only when bits 2 and 4
            // are both set.
            if ((prefetchFields & 1) != 0) {
                String postId = prefetchDetails.postId_;
                NotificationPushMessageHandler.LOGD.di("Prefetching article resources for post: %s", (Object) postId);
                StoreArticleLoaderPool.getArticleLoader(postId).prefetchAppropriateArticleResources(asyncToken, null);
            } else if ((prefetchFields & 2) != 0 && (prefetchFields & 4) != 0) {
                String appId = prefetchDetails.appId_;
                String appFamilyId = prefetchDetails.appFamilyId_;
                NotificationPushMessageHandler.LOGD.di("Prefetching application resources for application: %s", (Object) appId);
                String editionNotificationId = notificationId;
                // The edition preload runs on the main thread, directly when already there and
                // otherwise posted to the main-thread handler, so this method does not wait for
                // it.
                Runnable preloadEdition = () -> {
                    Logd logd = NotificationPushMessageHandler.LOGD;
                    EditionUtilShim editionUtilShim = NSInject.get(EditionUtilShim.class);
                    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
                    editionUtilShim.preloadEdition$ar$ds(new CuratedTopicEdition(appFamilyId, appId, "", true, true, null, editionNotificationId, null, null, null));
                };
                if (AsyncUtil.isMainThread()) {
                    preloadEdition.run();
                } else {
                    AsyncUtil.mainThreadHandler.post(preloadEdition);
                }
            }
        }
        SettableFuture resultFuture = SettableFuture.create();
        // A SPORTS notification with layout 5 is shown at once with no images, and the result is
        // completed with true, skipping the image load.
        if (clientNotification.category_.equals("SPORTS")) {
            int sportsLayout = DotsShared$ClientNotification$Layout.forNumber$ar$edu$1318518d_0(clientNotification.layout_);
            if (sportsLayout != 0 && sportsLayout == 5) {
                handler.showNotification(pushMessageId, autoDismissTimeMillis, notificationIdsToReplace, clientNotification, null, null, account);
                resultFuture.set(true);
                return resultFuture;
            }
        }
        AsyncToken imageToken = handler.asyncToken;
        String heroImageAttachmentId = clientNotification.heroImageAttachmentId_;
        // An unset layout of 0 is treated as 1, so it gets the default large-icon size below.
        int layout = DotsShared$ClientNotification$Layout.forNumber$ar$edu$1318518d_0(clientNotification.layout_);
        if (layout == 0) {
            layout = 1;
        }
        ListenableFuture imagesFuture;
        // Without a hero image the image list is an immediate empty list, and the notification
        // still goes through the same callback.
        if (Platform.stringIsNullOrEmpty(heroImageAttachmentId)) {
            imagesFuture = Futures.immediateFuture(ImmutableList.of());
        } else {
            int width = NSDepend.getDimenPx(android.R.dimen.notification_large_icon_width);
            int height = NSDepend.getDimenPx(android.R.dimen.notification_large_icon_height);
            int expandedWidth;
            int expandedHeight;
            // Sizes start at the platform large-icon size. On Android N and later, layout 2 (index
            // 1) switches to the custom-style size and adds an expanded size, and layout 4 (index
            // 3) uses the media-style size. Before N, or for other layouts, expandedHeight stays
            // 0, so only one image is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int layoutIndex = layout - 1;
                if (layoutIndex == 1) {
                    width = NSDepend.getDimenPx(R.dimen.notification_custom_style_image_width);
                    height = NSDepend.getDimenPx(R.dimen.notification_custom_style_image_height);
                    expandedWidth = NSDepend.getDimenPx(R.dimen.notification_custom_style_image_width_expanded);
                    expandedHeight = NSDepend.getDimenPx(R.dimen.notification_custom_style_image_height_expanded);
                } else {
                    if (layoutIndex == 3) {
                        width = NSDepend.getDimenPx(R.dimen.notification_media_style_image_width);
                        height = NSDepend.getDimenPx(R.dimen.notification_media_style_image_height);
                    }
                    expandedWidth = 0;
                    expandedHeight = 0;
                }
            } else {
                expandedWidth = 0;
                expandedHeight = 0;
            }
            FifeTransform$Builder builder = FifeTransform.builder();
            builder.setWidth$ar$ds$1237cfb6_0(width);
            builder.setHeight$ar$ds$dba2d015_0(height);
            builder.setSmartCrop$ar$ds(true);
            FifeTransform transform = builder.build();
            List imageFutures = new ArrayList<>();
            imageFutures.add(NSInject.get(AttachmentStore.class).getBitmapAttachment(imageToken, heroImageAttachmentId, transform));
            // The expanded request is added only when an expanded height was set, so the list
            // holds the collapsed image first and the expanded one second.
            if (expandedHeight > 0) {
                FifeTransform$Builder expandedBuilder = FifeTransform.builder();
                expandedBuilder.setWidth$ar$ds$1237cfb6_0(expandedWidth);
                expandedBuilder.setHeight$ar$ds$dba2d015_0(expandedHeight);
                expandedBuilder.setSmartCrop$ar$ds(true);
                FifeTransform expandedTransform = expandedBuilder.build();
                imageFutures.add(NSInject.get(AttachmentStore.class).getBitmapAttachment(imageToken, heroImageAttachmentId, expandedTransform));
            }
            imagesFuture = Async.listFuture(imageFutures, true);
        }
        // On this path resultFuture is not completed here; it is handed to
        // NotificationShownCallback together with the loaded images, and the callback runs on the
        // handler's async token.
        Futures.addCallback(imagesFuture, new NotificationShownCallback(handler, pushMessageId, autoDismissTimeMillis, notificationIdsToReplace, clientNotification, account, resultFuture), imageToken);
        return resultFuture;
    }
}
