/*
 * Ignores the change type and re-evaluates the SMS snackbar from the chips bar's currently
 * selected entries on every selection change.
 */
package com.google.android.libraries.social.sendkit.ui;

// Shows or removes the SMS snackbar whenever the selection changes.
final class SmsSnackbarSelectionListener implements SelectionModel$Listener {
    private final SendKitView sendKitView;

    SmsSnackbarSelectionListener(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    public final void onSelectionChanged(SelectionKey changeType) {
        SendKitView sendKitView = this.sendKitView;
        sendKitView.showOrRemoveSmsSnackbar(sendKitView.chipsBar.getSelectedAutocompleteEntries());
    }
}
