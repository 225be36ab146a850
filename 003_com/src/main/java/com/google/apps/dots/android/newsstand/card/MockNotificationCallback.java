/*
 * Reports the outcome of a mock-notification future with fixed snackbar texts on the stored
 * activity. It logs the failure cause at severe level or the result as a thread ID at info level.
 */
package com.google.apps.dots.android.newsstand.card;

import _COROUTINE._BOUNDARY;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;

final class MockNotificationCallback implements FutureCallback {
    final NSActivity activity;
    final CardGcmRegistrationDebug debug;

    public MockNotificationCallback(CardGcmRegistrationDebug debug, NSActivity activity) {
        this.activity = activity;
        this.debug = debug;
    }

    /**
     * Unlike MessageSendCallback, the snackbar text carries no message type, and it is shown
     * before the log call.
     */
    public final void onFailure(Throwable th) {
        this.debug.snackbarUtil.showSnackbar(this.activity, "Mock notification creation failed, see log for more.", null);
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(CardGcmRegistrationDebug.logger.atSevere(), "Mock notification failed", "com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$4", "onFailure", '\u01b8', "CardGcmRegistrationDebug.java", th);
    }

    /**
     * The cast to String throws ClassCastException for a non-String result, after the snackbar has
     * already been shown.
     */
    public final void onSuccess(Object obj) {
        this.debug.snackbarUtil.showSnackbar(this.activity, "Mock notification created, see log for thread ID.", null);
        CardGcmRegistrationDebug.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug$4", "onSuccess", 433, "CardGcmRegistrationDebug.java").log("Mock notification threadId: %s", (String) obj);
    }
}
