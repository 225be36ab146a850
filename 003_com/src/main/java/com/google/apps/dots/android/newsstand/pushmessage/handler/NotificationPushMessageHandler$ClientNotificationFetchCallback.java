/*
 * Receives the outcome of fetching a ClientNotification for a push message and, when the fetch
 * fails, logs a notification-dropped semantic event for the push's notification id and account.
 * onFailure maps the throwable to a drop type: offline, timeout, forbidden, or the class of an
 * HTTP status. Any other throwable gets the generic fetch-failure type. onSuccess acts only on a
 * null result, which it wraps in an IllegalStateException and sends through onFailure, so that
 * case is logged with the generic type. A non-null notification is not handled in this callback.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.TimeoutException;

final class NotificationPushMessageHandler$ClientNotificationFetchCallback implements FutureCallback {
    /**
     * Only its notificationId_ is read, to tag the dropped event and the null-result message.
     */
    final DotsPushMessage$PushMessage$DisplayNotificationParams displayNotificationParams;

    final Account account;

    public NotificationPushMessageHandler$ClientNotificationFetchCallback(DotsPushMessage$PushMessage$DisplayNotificationParams displayNotificationParams, Account account) {
        this.displayNotificationParams = displayNotificationParams;
        this.account = account;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        NotificationPushMessageHandler.LOGD.di(throwable, "Failed to fetch ClientNotification.");
        boolean offline = throwable instanceof OfflineSyncException;
        String notificationId = displayNotificationParams.notificationId_;
        // Starts at the generic fetch-failure type, which stays when no later branch matches, for
        // example for the IllegalStateException built in onSuccess or any other unlisted
        // throwable.
        PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION;
        // The branches are tried in order and the first match wins, so a throwable that is both a
        // ForbiddenAccessException and an HttpSyncException gets the 400 type without its status
        // being read.
        if (offline) {
            notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE;
        } else if (throwable instanceof TimeoutException) {
            notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT;
        } else if (throwable instanceof ForbiddenAccessException) {
            notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400;
        } else if (throwable instanceof HttpSyncException) {
            Integer status = Integer.valueOf(((HttpSyncException) throwable).getResponseStatusOrZero());
            status.getClass();
            // Integer division keeps only the hundreds digit: 503 gives 5 and the 500 type, 404
            // gives 4 and the 400 type, and a missing status read as 0 gives 0, which leaves the
            // generic type.
            int statusClass = status.intValue() / 100;
            if (statusClass == 5) {
                notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500;
            } else {
                status.getClass();
                if (statusClass == 4) {
                    notificationDroppedEventType = PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType.DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400;
                }
            }
        }
        if (throwable != null) {
            String name = throwable.getClass().getName();
            name.substring(name.lastIndexOf(46));
        }
        // The dropped event carries the push's notification id, the account given at construction,
        // the error code stored on the chosen drop type, and the handler's default dispatcher.
        NotificationEvent$Builder builder = NotificationEvent.builder();
        AutoValue_NotificationEvent$Builder eventBuilder = (AutoValue_NotificationEvent$Builder) builder;
        eventBuilder.notificationId = notificationId;
        eventBuilder.account = account;
        eventBuilder.errorType$ar$edu = notificationDroppedEventType.error$ar$edu$bb97d8a1_0;
        builder.setNotificationDispatcher$ar$ds$ar$edu(NotificationPushMessageHandler.DEFAULT_NOTIFICATION_DISPATCHER$ar$edu);
        SemanticEventUtil.logNotificationDroppedSemanticEvent(builder.build());
    }

    @Override
    public final void onSuccess(Object obj) {
        DotsShared$ClientNotification clientNotification = (DotsShared$ClientNotification) obj;
        // Only a null result is acted on here; it is reported through onFailure, so it is logged
        // as a drop with the generic fetch-failure type.
        if (clientNotification == null) {
            onFailure(new IllegalStateException("Null clientNotification received. NotificationId: ".concat(String.valueOf(displayNotificationParams.notificationId_))));
        }
    }
}
