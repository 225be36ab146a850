/*
 * Frame listener for setStatusBarColor's ARGB animation that writes each color to the window's
 * status bar. Window.setStatusBarColor needs API 21, which setStatusBarColor checks before adding
 * this listener.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

final class SendKitMaximizingView$2 implements ValueAnimator.AnimatorUpdateListener {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$2(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
      maximizingView.window.setStatusBarColor((Integer) valueAnimator.getAnimatedValue());
    }
  }
