/*
 * Holds the view and the minimize duration for KeyboardVisibilityDetector, which uses them to post
 * a delayed minimize once the keyboard is hidden.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitMaximizingView$$Lambda$14 {
    public final SendKitMaximizingView maximizingView;
    public final int duration;

    SendKitMaximizingView$$Lambda$14(SendKitMaximizingView maximizingView, int duration) {
        this.maximizingView = maximizingView;
        this.duration = duration;
    }
}
