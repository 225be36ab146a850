/*
 * Callback for a future run by PreferencesRefreshHandler that records whether handling a silent
 * notification succeeded or failed, using the outer handler's clientStreamz counter and its static
 * logger.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import _COROUTINE._BOUNDARY;

import com.google.common.util.concurrent.FutureCallback;

final class PreferencesRefreshHandler$1 implements FutureCallback {
    final /* synthetic */ PreferencesRefreshHandler this$0;

    public PreferencesRefreshHandler$1(PreferencesRefreshHandler preferencesRefreshHandler) {
        this.this$0 = preferencesRefreshHandler;
    }

    @Override
    public final void onFailure(Throwable e) {
        // The failure counter is bumped before the warning is logged with the exception, so the
        // outcome is counted even if the logging step throws.
        this.this$0.clientStreamz.incrementChimeNotificationOutcomeCount("chime_silent_failure");
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(PreferencesRefreshHandler.logger.atWarning(), "Failed to handle silent notification", "com/google/apps/dots/android/modules/notifications/chime/handlers/PreferencesRefreshHandler$1", "onFailure", '<', "PreferencesRefreshHandler.java", e);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result value is ignored; only the success outcome is counted.
        this.this$0.clientStreamz.incrementChimeNotificationOutcomeCount("chime_silent_success");
    }
}
