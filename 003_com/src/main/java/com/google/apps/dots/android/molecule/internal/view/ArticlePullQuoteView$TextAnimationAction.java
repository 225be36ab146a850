package com.google.apps.dots.android.molecule.internal.view;

import android.widget.TextView;

import com.google.apps.dots.android.molecule.widget.ScrollAnimatingView;

/**
 * Grows the pull quote's text to full size and opacity as the quote comes into view, and shrinks
 * and fades it back to its starting state (0.75 scale, 0.25 alpha) when it leaves.
 */
final class ArticlePullQuoteView$TextAnimationAction extends ScrollAnimatingView.AnimationAction {
  private final TextView text;

  ArticlePullQuoteView$TextAnimationAction(ArticlePullQuoteView view, TextView text) {
    this.text = text;
  }

  @Override
  public void animateOn() {
    text.animate().cancel();
    text.animate().scaleX(1f).scaleY(1f).alpha(1f);
  }

  @Override
  public void animateOff() {
    text.animate().cancel();
    text.setScaleX(0.75f);
    text.setScaleY(0.75f);
    text.setAlpha(0.25f);
  }
}
