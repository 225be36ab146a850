/*
 * Watches the back key before the soft keyboard consumes it. When a listener is attached and its
 * maximizing view is collapsed, it animates the sendkit view's translationY to the stored current
 * value, restarts a listener-driven step when the animation ends, and clears focus from the
 * message bar. The key event is then passed on unchanged to EditText.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/** An EditText that has a listener for keyboard dismissal. */
public final class KeyboardDismissListenerEditText extends EditText {
  public SendKitMaximizingView$$Lambda$5 keyboardDismissedListener;

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardDismissedListener != null) {
      SendKitMaximizingView$$Lambda$5 listener = keyboardDismissedListener;
      // Only the collapsed state triggers the animation; otherwise the back key gets default
      // handling.
      if (listener.maximizingView.isSendkitViewCollapsed) {
        SendKitMaximizingView sendKitMaximizingView = listener.maximizingView;
        ObjectAnimator dockAnimator =
            ObjectAnimator.ofFloat(
                sendKitMaximizingView.sendKitView,
                "translationY",
                sendKitMaximizingView.currentSendkitTranslationY);
        dockAnimator.addListener(new SendKitMaximizingView$3(sendKitMaximizingView));
        dockAnimator.start();
        listener.maximizingView.messageBarInput.clearFocus();
      }
    }
    return super.onKeyPreIme(keyCode, keyEvent);
  }

  public KeyboardDismissListenerEditText(Context context) {
    super(context);
  }

  public KeyboardDismissListenerEditText(
      Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
  }

  public KeyboardDismissListenerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
