/*
 * Posted by showMessageBar on API 21 and below after the bar animation's duration, to request a
 * fresh SendKitView layout; a null SendKitView is skipped.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitMaximizingView$$Lambda$8 implements Runnable {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$8(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void run() {
        SendKitView sendKitView = maximizingView.sendKitView;
        if (sendKitView != null) {
            sendKitView.requestLayout();
        }
    }
}
