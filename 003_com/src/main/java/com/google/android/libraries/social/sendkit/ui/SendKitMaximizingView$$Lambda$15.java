/*
 * Applies each frame of the minimize color animation to the content background; that animation is
 * built with ArgbEvaluator and runs from the list color to the main background color.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;

final class SendKitMaximizingView$$Lambda$15 implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$15(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        maximizingView.content.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}
