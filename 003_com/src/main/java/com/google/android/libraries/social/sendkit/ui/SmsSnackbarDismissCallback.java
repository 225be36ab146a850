package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.utils.SnackbarHelper$SnackbarActionCallback;

// Sets a flag for whether SMS Snackbar has been dismissed.
final class SmsSnackbarDismissCallback implements SnackbarHelper$SnackbarActionCallback {
    private final SendKitView sendKitView;

    SmsSnackbarDismissCallback(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    /**
     * Runs as the snackbar action and only records the dismissal on the view; nothing is hidden
     * here.
     */
    public final void onAction() {
        this.sendKitView.smsSnackbarDismissed = true;
    }
}
