/*
 * Editor action listener for the message input: on the done action with SendKitView collapsed, it
 * slides the view back to currentSendkitTranslationY, which was saved when the input gained focus,
 * and its end listener finishes the cleanup.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.widget.TextView;

final class SendKitMaximizingView$4 implements TextView.OnEditorActionListener {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$4(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
      // 6 is the "done" IME action.
      if (i == 6) {
        if (maximizingView.isSendkitViewCollapsed) {
          ObjectAnimator ofFloat = ObjectAnimator.ofFloat(maximizingView.sendKitView, "translationY", (float) maximizingView.currentSendkitTranslationY);
          ofFloat.addListener(new SendKitMaximizingView$4$1(this));
          ofFloat.start();
        }
      }
      // Returning false leaves the action unconsumed, so the default editor handling still runs.
      return false;
    }
  }
