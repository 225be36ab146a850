/*
 * Handles a dismiss-notification push. When the message carries dismiss parameters with a
 * non-empty notification id, it removes that notification through the app context, logs a
 * dismissal analytics event tied to the account, records the id in global preferences, and
 * completes with true. Otherwise it logs an info line and completes with false. All work runs
 * synchronously on the calling thread, so the returned future is already done.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DismissNotificationParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DismissNotificationPushMessageHandler implements PushMessageHandler {
    private static final Logd LOGD = Logd.get(DismissNotificationPushMessageHandler.class);
    private final Preferences prefs;

    /**
     * Dispatcher code passed on every dismissal event this handler builds.
     */
    private final static int DEFAULT_NOTIFICATION_DISPATCHER = 4;

    public DismissNotificationPushMessageHandler(Preferences prefs) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(prefs);
        this.prefs = prefs;
    }

    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, Account account) {
        // Case 11 is the oneof branch whose payload is cast to DismissNotificationParams. If
        // another case is set, the default instance is read instead, so the empty-id check also
        // rejects messages of other types.
        if (message.typeParamsCase_ == 11 && !(message.typeParamsCase_ == 11 ? (DotsPushMessage$PushMessage$DismissNotificationParams) message.typeParams_ : DotsPushMessage$PushMessage$DismissNotificationParams.DEFAULT_INSTANCE).notificationId_.isEmpty()) {
            String notificationId = (message.typeParamsCase_ == 11 ? (DotsPushMessage$PushMessage$DismissNotificationParams) message.typeParams_ : DotsPushMessage$PushMessage$DismissNotificationParams.DEFAULT_INSTANCE).notificationId_;
            NSNotificationsInteractor.dismissNotification(NSDepend.appContext(), (message.typeParamsCase_ == 11 ? (DotsPushMessage$PushMessage$DismissNotificationParams) message.typeParams_ : DotsPushMessage$PushMessage$DismissNotificationParams.DEFAULT_INSTANCE).notificationId_);
            NotificationEvent$Builder builder = NotificationEvent.builder();
            // The id and account are set as fields on the AutoValue builder directly, so the cast
            // assumes NotificationEvent.builder() returns that concrete class.
            AutoValue_NotificationEvent$Builder autoValueBuilder = (AutoValue_NotificationEvent$Builder) builder;
            autoValueBuilder.notificationId = notificationId;
            autoValueBuilder.account = account;
            builder.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER);
            SemanticEventUtil.logNotificationDismissedSemanticEvent(builder.build());
            // The id is stored only after the dismissal and the event logging, and the future then
            // completes with true.
            this.prefs.global().addRecentDismissedNotificationId(notificationId);
            return Futures.immediateFuture(true);
        }
        LOGD.i("Unable to dismiss notification, notificationId was not provided.", new Object[0]);
        return Futures.immediateFuture(false);
    }
}
