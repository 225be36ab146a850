package com.google.apps.dots.android.modules.notifications.chime;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The sender's own callback on every queued send: a failed send is logged (a sent one needs
 * nothing more; the caller's callback, when given, is told either way).
 */
final class ChimeLocalNotificationSender$1 implements FutureCallback {
    private static final GoogleLogger logger =
        GoogleLogger.forInjectedClassName(
            "com/google/apps/dots/android/modules/notifications/chime/ChimeLocalNotificationSender");
    final /* synthetic */ ChimeLocalNotificationSender this$0;

    ChimeLocalNotificationSender$1(ChimeLocalNotificationSender sender) {
        this.this$0 = sender;
    }

    @Override
    public final void onSuccess(Object notificationId) {
    }

    @Override
    public final void onFailure(Throwable t) {
        logger.atWarning().withCause(t).log("Failed to send local notification");
    }
}
