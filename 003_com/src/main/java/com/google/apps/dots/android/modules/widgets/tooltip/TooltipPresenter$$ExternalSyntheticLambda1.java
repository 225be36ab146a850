package com.google.apps.dots.android.modules.widgets.tooltip;

import android.view.ViewTreeObserver;

import com.google.apps.dots.android.modules.async.AsyncUtil;

/**
 * Waits for the anchor's first layout: once the anchor is laid out the listener removes itself and
 * the tooltip is shown after the presenter's show delay (its removal in cancelRunnables cancels a
 * show still waiting for layout).
 */
public final class TooltipPresenter$$ExternalSyntheticLambda1
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TooltipPresenter f$0;

  public TooltipPresenter$$ExternalSyntheticLambda1(TooltipPresenter presenter) {
    this.f$0 = presenter;
  }

  @Override
  public final void onGlobalLayout() {
    if (f$0.anchorView.isLaidOut()) {
      f$0.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      AsyncUtil.postDelayedOnMainThread(f$0.showRunnable, f$0.showDelay.toMillis());
    }
  }
}
