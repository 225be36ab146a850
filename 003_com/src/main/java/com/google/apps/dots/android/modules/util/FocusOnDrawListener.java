package com.google.apps.dots.android.modules.util;

import android.view.View;
import android.view.ViewTreeObserver.OnDrawListener;

/**
 * Calls {@link A11yUtil#focus} on a {@link View}, and then removes itself as a
 * {@link OnDrawListener}.
 */
public final class FocusOnDrawListener implements OnDrawListener {
  final View view;

  @Override
  public final void onDraw() {
    A11yUtil.focus(view);
    // Removal is posted because a draw listener cannot be removed while onDraw is being
    // dispatched.
    view.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
  }

  public FocusOnDrawListener(View view) {
    this.view = view;
  }
}
