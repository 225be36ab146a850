/*
 * End listener for the slide that SendKitMaximizingView$4 starts on the done action: once
 * SendKitView is back at its saved translation, it clears the message input's focus and takes the
 * chips bar out of text-only mode.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SendKitMaximizingView$4$1 extends AnimatorListenerAdapter {
    final SendKitMaximizingView$4 editorActionListener;

    SendKitMaximizingView$4$1(SendKitMaximizingView$4 editorActionListener) {
      this.editorActionListener = editorActionListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      editorActionListener.maximizingView.messageBarInput.clearFocus();
      editorActionListener.maximizingView.sendKitView.chipsBar.exitTextOnlyMode();
    }
  }
