/*
 * End step for showMessageBar's show animation: once the message bar is in place, it gives content
 * a top margin of actionBarHeight and a bottom margin of messageBarHeight, then requests layout so
 * the content stops above the bar.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.ViewGroup;

final class SendKitMaximizingView$$Lambda$7 implements AnimationEndListener$Callback {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$7(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onAnimationEnd() {
        ((ViewGroup.MarginLayoutParams) maximizingView.content.getLayoutParams())
                .setMargins(0, maximizingView.actionBarHeight, 0, maximizingView.messageBarHeight);
        maximizingView.content.requestLayout();
    }
}
