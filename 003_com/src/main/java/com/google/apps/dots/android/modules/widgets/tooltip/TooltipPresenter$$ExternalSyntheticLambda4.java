package com.google.apps.dots.android.modules.widgets.tooltip;

import android.widget.PopupWindow;

/**
 * Runs when the popup goes away (hidden, or dismissed by a touch outside it): the presenter's
 * pending shows, hides and scroll tracking are cancelled.
 */
public final class TooltipPresenter$$ExternalSyntheticLambda4
    implements PopupWindow.OnDismissListener {
  public final TooltipPresenter f$0;

  public TooltipPresenter$$ExternalSyntheticLambda4(TooltipPresenter presenter) {
    this.f$0 = presenter;
  }

  @Override
  public final void onDismiss() {
    f$0.cancelRunnables();
  }
}
