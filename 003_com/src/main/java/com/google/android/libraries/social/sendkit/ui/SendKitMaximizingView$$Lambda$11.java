/*
 * Send click handler. While SendKitView is still doing a Gaia lookup, it shows the send button's
 * progress bar and parks a SendKitMaximizingView$$Lambda$18 as the pending lookup listener instead
 * of sending; otherwise it calls performSend at once.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

import com.google.android.apps.magazines.R;

final class SendKitMaximizingView$$Lambda$11 implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$11(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (sendKitMaximizingView.sendKitView.isDoingGaiaLookup) {
            // The progress bar is shown only when the inflated layout contains it.
            if (sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar) != null) {
                sendKitMaximizingView.findViewById(R.id.sendkit_ui_send_button_progress_bar).setVisibility(View.VISIBLE);
            }
            // Send once the pending lookup has finished.
            sendKitMaximizingView.sendKitView.pendingGaiaLookupListener$ar$class_merging = new SendKitMaximizingView$$Lambda$18(sendKitMaximizingView);
            return;
        }
        sendKitMaximizingView.performSend();
    }
}
