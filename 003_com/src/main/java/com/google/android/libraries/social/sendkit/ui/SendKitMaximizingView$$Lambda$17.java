/*
 * Runnable posted by KeyboardVisibilityDetector 100 ms after the keyboard hides; it repeats
 * setMaximized(false) with the saved duration so the minimize can now animate.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitMaximizingView$$Lambda$17 implements Runnable {
    private final SendKitMaximizingView maximizingView;
    private final int duration;

    SendKitMaximizingView$$Lambda$17(SendKitMaximizingView maximizingView, int duration) {
        this.maximizingView = maximizingView;
        this.duration = duration;
    }

    @Override
    public void run() {
        maximizingView.setMaximized(false, duration);
    }
}
