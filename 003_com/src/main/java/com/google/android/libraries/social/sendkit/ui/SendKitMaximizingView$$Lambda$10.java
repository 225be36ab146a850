/*
 * Close click handler that does nothing while an animation runs. Otherwise it minimizes with the
 * default 200 ms unless the config keeps the view maximized, then reports cancellation to the
 * listener if one is set.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendKitMaximizingView$$Lambda$10 implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$10(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (!sendKitMaximizingView.isAnimating) {
            if (!sendKitMaximizingView.config.maximized_) {
                sendKitMaximizingView.setMaximized(false);
            }
            SendKitMaximizingView$Listener listener = sendKitMaximizingView.listener;
            if (listener != null) {
                listener.onCancelled();
            }
        }
    }
}
