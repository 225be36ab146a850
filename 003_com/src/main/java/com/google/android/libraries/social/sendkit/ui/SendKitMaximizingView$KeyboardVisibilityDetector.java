/*
 * Global layout listener added by setMaximized when a minimize starts with the keyboard shown. On
 * each layout pass it checks isKeyboardShown; once that is false it removes itself and posts
 * SendKitMaximizingView$$Lambda$17 to retry the minimize after 100 ms.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Build;
import android.view.ViewTreeObserver;

final class SendKitMaximizingView$KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    final SendKitMaximizingView maximizingView;

    private final SendKitMaximizingView$$Lambda$14 listener;

    public SendKitMaximizingView$KeyboardVisibilityDetector(SendKitMaximizingView sendKitMaximizingView,
            SendKitMaximizingView$$Lambda$14 listener) {
      this.maximizingView = sendKitMaximizingView;
      this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
      if (this.maximizingView.isKeyboardShown()) {
        return;
      }

      // Both branches remove this listener, so the retry is posted only once.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        this.maximizingView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      } else {
        this.maximizingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
      // Minimize again once the keyboard is hidden.
      SendKitMaximizingView view = this.listener.maximizingView;
      view.postDelayed(new SendKitMaximizingView$$Lambda$17(view, this.listener.duration), 100);
    }
  }
