package com.google.apps.dots.android.molecule.internal.view;

import android.widget.ImageView;

import com.google.apps.dots.android.molecule.widget.ScrollAnimatingView;

/**
 * Grows the pull quote's icon to full size and opacity as the quote comes into view, and shrinks
 * and fades it back to its starting state (0.8 scale, 0.25 alpha) when it leaves.
 */
final class ArticlePullQuoteView$IconAnimationAction extends ScrollAnimatingView.AnimationAction {
  private final ImageView icon;

  ArticlePullQuoteView$IconAnimationAction(ArticlePullQuoteView view, ImageView icon) {
    this.icon = icon;
  }

  @Override
  public void animateOn() {
    icon.animate().cancel();
    icon.animate().scaleX(1f).scaleY(1f).alpha(1f);
  }

  @Override
  public void animateOff() {
    icon.animate().cancel();
    icon.setScaleX(0.8f);
    icon.setScaleY(0.8f);
    icon.setAlpha(0.25f);
  }
}
