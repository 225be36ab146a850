/*
 * Animator listener that clears isAnimating when an animation ends, so the close handler and the
 * autocomplete height listener, which both check the flag, act again.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SendKitMaximizingView$7 extends AnimatorListenerAdapter {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$7(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      maximizingView.isAnimating = false;
    }
  }
