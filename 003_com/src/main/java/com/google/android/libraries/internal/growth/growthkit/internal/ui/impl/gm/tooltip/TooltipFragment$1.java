package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

/** Renders the tooltip once the screen has been laid out, so the target view has its place. */
public final class TooltipFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TooltipFragment this$0;
  private View root;

  public TooltipFragment$1(TooltipFragment fragment) {
    this.this$0 = fragment;
  }

  void renderAfterLayout(View root) {
    this.root = root;
    if (root.isLaidOut() && !root.isLayoutRequested()) {
      root.post(new TooltipRenderRunnable(this));
    } else {
      root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
  }

  @Override
  public void onGlobalLayout() {
    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    root.post(new TooltipRenderRunnable(this));
  }
}
