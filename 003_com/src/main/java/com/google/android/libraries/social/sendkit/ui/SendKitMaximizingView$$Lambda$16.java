/*
 * Frame listener for the minimize animation started in setMaximized. Each frame it re-reads the
 * original parent's window position, then shrinks content from full size toward origWidth and
 * origHeight while easing its translation toward that position. On the last frame it hides the
 * bars and, when reparenting is required, moves this view back into the original parent. It then
 * restores the main background, MATCH_PARENT sizes, zero translation and margins, hides
 * maximizeParent, clears isAnimating and tells SendKitView it is no longer maximized.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;

final class SendKitMaximizingView$$Lambda$16 implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;
    private final ViewGroup.LayoutParams contentLayout;
    private final ViewGroup.MarginLayoutParams marginLayout;
    private final int widthExpandingDistance;
    private final int heightExpandingDistance;

    SendKitMaximizingView$$Lambda$16(SendKitMaximizingView maximizingView, ViewGroup.LayoutParams contentLayout,
            ViewGroup.MarginLayoutParams marginLayout, int widthExpandingDistance, int heightExpandingDistance) {
        this.maximizingView = maximizingView;
        this.contentLayout = contentLayout;
        this.marginLayout = marginLayout;
        this.widthExpandingDistance = widthExpandingDistance;
        this.heightExpandingDistance = heightExpandingDistance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView view = this.maximizingView;
        float linearFraction = valueAnimator.getAnimatedFraction();
        int[] originalLocation = new int[2];
        // Read on every frame, so content follows the original parent if it moves; statusBarHeight
        // is subtracted as in setOriginalParentValues.
        view.originalParent.getLocationInWindow(originalLocation);
        view.originalOffset = new Point(originalLocation[0], originalLocation[1] - view.statusBarHeight);
        // Fraction 1 finishes the minimize. Bars become INVISIBLE, the view returns to its
        // original parent, sizes go back to MATCH_PARENT, and maximizeParent becomes GONE.
        if (linearFraction == 1.0f) {
            view.actionBar.setVisibility(View.INVISIBLE);
            if (!view.config.hideMessageBar_) {
                view.messageBar.setVisibility(View.INVISIBLE);
            }
            if (view.requiresReparentingView) {
                try {
                    // Removing the view from both parents first keeps addView from throwing
                    // IllegalStateException for a view that still has a parent.
                    view.maximizeParent.removeView(view);
                    view.originalParent.removeView(view);
                    view.originalParent.addView(view);
                } catch (NullPointerException e) {
                    // Leave the view where it is if moving it fails.
                }
            }
            ViewGroup content = view.content;
            Context context = view.getContext();
            Data$ColorConfig colorConfig = view.config.colorConfig_;
            // A missing color config falls back to the default instance.
            content.setBackgroundColor(ContextCompat.getColor(context,
                    (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig).mainBackgroundColorResId_));
            contentLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.content.setTranslationX(0.0f);
            view.content.setTranslationY(0.0f);
            marginLayout.setMargins(0, 0, 0, 0);
            view.sendKitView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.sendKitView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.maximizeParent.setVisibility(View.GONE);
            view.isAnimating = false;
            view.sendKitView.updateMaximizedState(false);
        } else {
            // Minimize swaps the curves that maximize uses: width eases with the default
            // decelerate curve and height with the 1.8 one.
            float widthInterpolationFraction = SendKitMaximizingView.DECELERATE_INTERPOLATOR.getInterpolation(linearFraction);
            // Example: origWidth 600, widthExpandingDistance 480 and an interpolated 0.75 give 600
            // + 120 = 720.
            contentLayout.width = view.origWidth + (int) (widthExpandingDistance * (1.0f - widthInterpolationFraction));
            view.content.setTranslationX(view.originalOffset.x * widthInterpolationFraction);
            float heightInterpolationFraction = SendKitMaximizingView.DECELERATE_1_8_INTERPOLATOR.getInterpolation(linearFraction);
            contentLayout.height = view.origHeight + (int) (heightExpandingDistance * (1.0f - heightInterpolationFraction));
            // Example: originalOffset.y 900, actionBarHeight 56 and a height fraction of 0.5 give
            // a y translation of 422.
            view.content.setTranslationY((view.originalOffset.y - view.actionBarHeight) * heightInterpolationFraction);
        }
        view.content.requestLayout();
    }
}
