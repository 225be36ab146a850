/*
 * Animator listener that, after the adapter's default end handling, takes the SendKitView chips
 * bar out of text-only mode.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SendKitMaximizingView$3 extends AnimatorListenerAdapter {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$3(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      maximizingView.sendKitView.chipsBar.exitTextOnlyMode();
    }
  }
