/*
 * Snackbar action callback that only sets smsSnackbarDismissed on the SendKitView to mark that the
 * SMS snackbar's action was taken.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.utils.SnackbarHelper$SnackbarActionCallback;

final class SendKitView$$Lambda$24 implements SnackbarHelper$SnackbarActionCallback {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$24(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void onAction() {
        this.sendKitView.smsSnackbarDismissed = true;
    }
}
