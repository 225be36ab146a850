package com.google.android.libraries.social.sendkit.ui;

final class SendKitMaximizingView$$Lambda$5 {
    /**
     * Holds the view for a callback and has no behavior of its own.
     */
    public final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$5(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }
}
