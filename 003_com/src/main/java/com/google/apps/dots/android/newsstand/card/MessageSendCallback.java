/*
 * Reports the outcome of a future that sends one message type. Success logs the result as a thread
 * ID, and failure logs it with its cause. Both show a snackbar on the stored activity through the
 * debug object's snackbarUtil, which is read when the callback runs.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;

final class MessageSendCallback implements FutureCallback {
    final NSActivity activity;
    final CardGcmRegistrationDebug debug;
    final ProtoEnum$MessageType messageType;

    public MessageSendCallback(CardGcmRegistrationDebug debug, NSActivity activity, ProtoEnum$MessageType messageType) {
        this.activity = activity;
        this.messageType = messageType;
        this.debug = debug;
    }

    /**
     * The message type is formatted with %s, so for a type whose string form is T, both the log
     * and the snackbar read "T failed.".
     */
    public final void onFailure(Throwable th) {
        CardGcmRegistrationDebug.logger.atSevere().withCause(th).withInjectedLogSite("com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$3", "onFailure", 380, "CardGcmRegistrationDebug.java").log("%s failed.", this.messageType);
        SnackbarUtil snackbarUtil = this.debug.snackbarUtil;
        ProtoEnum$MessageType messageType = this.messageType;
        snackbarUtil.showSnackbar(this.activity, String.format("%s failed.", messageType), null);
    }

    /**
     * The result is cast to String, so a non-String result throws ClassCastException here, before
     * any snackbar is shown; a null result passes the cast and logs as null.
     */
    public final void onSuccess(Object obj) {
        CardGcmRegistrationDebug.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$3", "onSuccess", 371, "CardGcmRegistrationDebug.java").log("App status notification threadId: %s", (String) obj);
        SnackbarUtil snackbarUtil = this.debug.snackbarUtil;
        NSActivity activity = this.activity;
        ProtoEnum$MessageType messageType = this.messageType;
        snackbarUtil.showSnackbar(activity, String.format("%s attempted, see log for thread ID.", messageType), null);
    }
}
