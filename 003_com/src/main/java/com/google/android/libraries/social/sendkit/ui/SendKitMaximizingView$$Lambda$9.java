/*
 * Frame listener for updateMessageBarHeight's 100 ms animation: it writes each animated int into
 * the message bar's layout height and requests layout, so the bar resizes frame by frame.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;

final class SendKitMaximizingView$$Lambda$9 implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$9(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator updatedAnimator) {
        maximizingView.messageBar.getLayoutParams().height = (Integer) updatedAnimator.getAnimatedValue();
        maximizingView.messageBar.requestLayout();
    }
}
