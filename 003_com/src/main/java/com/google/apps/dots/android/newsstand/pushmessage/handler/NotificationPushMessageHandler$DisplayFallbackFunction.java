/*
 * Decides, after a failure, whether a push notification can still be shown from the data carried
 * in the push message itself. apply reads an HTTP status from the throwable when it is an
 * HttpSyncException and uses 0 otherwise. When bit 32 of the params' bitField0_ is set and the
 * status is not 400, it asks the handler to build and display the embedded client notification. In
 * every other case it yields a future of false.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal$ProtobufList;

final class NotificationPushMessageHandler$DisplayFallbackFunction implements AsyncFunction {
    final DotsPushMessage$PushMessage$DisplayNotificationParams displayNotificationParams;

    final String pushMessageId;

    final long autoDismissTimeMillis;

    final Account account;

    final NotificationPushMessageHandler handler;

    public NotificationPushMessageHandler$DisplayFallbackFunction(NotificationPushMessageHandler handler, DotsPushMessage$PushMessage$DisplayNotificationParams displayNotificationParams, String pushMessageId, long autoDismissTimeMillis, Account account) {
        this.displayNotificationParams = displayNotificationParams;
        this.pushMessageId = pushMessageId;
        this.autoDismissTimeMillis = autoDismissTimeMillis;
        this.account = account;
        this.handler = handler;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int status;
        // The input is cast to Throwable, so this function is applied to a failure rather than to
        // a fetched value.
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof HttpSyncException) {
            status = ((HttpSyncException) throwable).getResponseStatusOrZero();
        } else {
            // Any non-HTTP failure, such as a timeout, gets 0 here and so never blocks the
            // fallback.
            status = 0;
        }
        // Fall back to the client notification embedded in the push message, unless the request was rejected.
        if ((displayNotificationParams.bitField0_ & 32) != 0 && status != 400) {
            Internal$ProtobufList notificationIdsToReplace = displayNotificationParams.notificationIdsToReplace_;
            DotsShared$ClientNotification clientNotification = displayNotificationParams.clientNotification_;
            // The handler's own future becomes the result, and a null embedded notification is
            // replaced by the proto default instance, so the handler never receives null.
            return handler.buildAndDisplayNotification(
                    pushMessageId,
                    autoDismissTimeMillis,
                    notificationIdsToReplace,
                    clientNotification == null ? DotsShared$ClientNotification.DEFAULT_INSTANCE : clientNotification,
                    account);
        }
        // Reached when the bit is clear or the status is exactly 400; with the bit set, a 400
        // returns false here, while a 404 or 503 would have displayed.
        return Futures.immediateFuture(false);
    }
}
