package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.apps.magazines.R;

/**
 * The bubble of a tooltip: it wraps the tooltip's content and is shown in a popup window above or
 * below its target view, no wider than a share of the window.
 */
public final class Tooltip$TooltipView extends FrameLayout {
  public View wrappedView;
  public PopupWindow popupWindow;
  public boolean dismissWhenTouchedOutside;
  public float suggestedMaxWidthPercentage = 1.0f;
  /** Runs when the user taps outside the bubble. */
  public Runnable userClickedListener;
  /** Gets the taps on the target view while the tooltip covers the screen. */
  public View.OnClickListener targetViewOnClickListener;
  private final int arrowSize;

  public Tooltip$TooltipView(Context context) {
    super(context);
    setBackgroundResource(R.drawable.gm_tooltip_background);
    arrowSize = context.getResources().getDimensionPixelSize(R.dimen.growthkit_tooltip_arrow_size);
  }

  public void setContainerBackgroundColor(int color) {
    Drawable background = getBackground().mutate();
    background.setTint(color);
    setBackground(background);
  }

  /**
   * Shows the bubble next to the target's rectangle on screen: above it for placement 1, below
   * it otherwise, and moves it when already shown.
   */
  public void show(View anchorView, Rect targetOnScreen, int placement) {
    int windowWidth = anchorView.getRootView().getWidth();
    int maxWidth = Math.min((int) (windowWidth * suggestedMaxWidthPercentage), getResources().getDimensionPixelSize(R.dimen.growthkit_tooltip_max_width));
    measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    int x = Math.max(0, Math.min(targetOnScreen.centerX() - width / 2, windowWidth - width));
    int y = placement == 1 ? targetOnScreen.top - height - arrowSize : targetOnScreen.bottom + arrowSize;
    popupWindow.setWidth(width);
    popupWindow.setHeight(height);
    popupWindow.setOutsideTouchable(dismissWhenTouchedOutside);
    popupWindow.setTouchInterceptor((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        if (targetViewOnClickListener != null && targetOnScreen.contains((int) event.getRawX(), (int) event.getRawY())) {
          targetViewOnClickListener.onClick(anchorView);
        } else if (userClickedListener != null) {
          userClickedListener.run();
        }
        return dismissWhenTouchedOutside;
      }
      return false;
    });
    if (popupWindow.isShowing()) {
      popupWindow.update(x, y, width, height);
    } else {
      popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }
  }
}
