/*
 * Frame listener for the maximize animation built by getMaximizeAnimationForContent. Each frame it
 * grows content from its start size toward the full parent and eases its translation toward the
 * top, just below the action bar. On the last frame it switches to MATCH_PARENT layout, clears
 * isAnimating, tells SendKitView it is maximized and refocuses the chips bar when needed.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SendKitMaximizingView$$Lambda$13 implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;
    private final ViewGroup.LayoutParams contentLayout;
    /**
     * Pixels added to origWidth to reach the parent's width; the x translation eases from
     * originalOffset.x to 0 along the same curve.
     */
    private final int widthExpandingDistance;
    private final int startHeight;
    private final int heightExpandingDistance;
    /**
     * The content's y translation at the first frame, eased toward actionBarHeight.
     */
    private final int startTranslationY;

    SendKitMaximizingView$$Lambda$13(SendKitMaximizingView maximizingView, ViewGroup.LayoutParams contentLayout,
            int widthExpandingDistance, int startHeight, int heightExpandingDistance, int startTranslationY) {
        this.maximizingView = maximizingView;
        this.contentLayout = contentLayout;
        this.widthExpandingDistance = widthExpandingDistance;
        this.startHeight = startHeight;
        this.heightExpandingDistance = heightExpandingDistance;
        this.startTranslationY = startTranslationY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView view = this.maximizingView;
        // The animator is linear, so this fraction is elapsed time; width then follows the 1.8
        // decelerate curve and height the default one.
        float linearFraction = valueAnimator.getAnimatedFraction();
        // Fraction 1 swaps the animated pixel sizes for MATCH_PARENT, and replaces the
        // translation with margins for the action bar and, when there is a selection, the message
        // bar.
        if (linearFraction == 1.0f) {
            contentLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.content.setTranslationX(0.0f);
            view.content.setTranslationY(0.0f);
            ((ViewGroup.MarginLayoutParams) contentLayout)
                    .setMargins(0, view.actionBarHeight, 0, !view.selectionModel.isEmpty() ? view.messageBarHeight : 0);
            view.sendKitView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.sendKitView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.isAnimating = false;
            view.sendKitView.updateMaximizedState(true);
            // Reopen the chips bar editing mode if it had focus before maximizing.
            if (view.needToRefocusChips || view.config.chipsBarFocused_) {
                view.sendKitView.focusChipsBar();
            }
        } else {
            float widthInterpolationFraction = SendKitMaximizingView.DECELERATE_1_8_INTERPOLATOR.getInterpolation(linearFraction);
            // Example: origWidth 600, widthExpandingDistance 480 and an interpolated 0.5 give a
            // width of 840.
            contentLayout.width = view.origWidth + (int) (widthExpandingDistance * widthInterpolationFraction);
            view.content.setTranslationX(view.originalOffset.x * (1.0f - widthInterpolationFraction));
            float heightInterpolationFraction = SendKitMaximizingView.DECELERATE_INTERPOLATOR.getInterpolation(linearFraction);
            contentLayout.height = startHeight + (int) (heightExpandingDistance * heightInterpolationFraction);
            int actionBarHeight = view.actionBarHeight;
            // Example: startTranslationY 600, actionBarHeight 56 and a height fraction of 0.5 give
            // 56 + 544 × 0.5 = 328.
            view.content.setTranslationY(
                    actionBarHeight + (startTranslationY - actionBarHeight) * (1.0f - heightInterpolationFraction));
        }
        // Without requestLayout the changed layout params would not be applied until some other
        // layout pass.
        view.content.requestLayout();
    }
}
