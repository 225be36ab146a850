/*
 * Classifies touches on a newscast carousel into edge taps and reports them to an EventCallback.
 * touchWidthPx and the touchStartY to touchEndY band define the usable area. isInTouchEdge tests
 * whether a point lies in the outer 20% on either side and is not on a menu button.
 * handleEdgeTouchEvents turns a down into a hint, a move past touch slop into a cancel, and an up
 * after a pending hint into a confirm.
 */
package com.google.apps.dots.android.modules.widgets.newscasts;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.menu.ClickableMenuView;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

public final class NewscastCarouselTouchHelper {

  /**
   * Position of the down that raised a hint; null whenever no hint is pending, and ACTION_UP
   * checks this before confirming.
   */
  private Float lastHintDownX;
  private Float lastHintDownY;
  public final MotionHelper motionHelper;

  private static final int EDGE_TOUCH_REGION_PCT = 20;

  private final int minTouchSizePx;
  public final NewscastCarouselTouchHelper$EventCallback callback;
  public int touchWidthPx;
  public long lastEdgeReleaseMillis;
  public int touchStartY;
  public int touchEndY;
  public boolean isHandlingLongPress;

  public NewscastCarouselTouchHelper(
      Context context, NewscastCarouselTouchHelper$EventCallback callback) {
    motionHelper = new MotionHelper(context);
    this.callback = callback;
    minTouchSizePx = context.getResources().getDimensionPixelSize(R.dimen.min_touch_size);
  }

  public void handleEdgeTouchEvents(MotionEvent event) {
    // 0 for the left edge region, 1 otherwise.
    int direction = event.getX() < touchWidthPx * (EDGE_TOUCH_REGION_PCT / 100f) ? 0 : 1;
    // Confirming takes priority over hinting. An up with a pending hint, or a down less than 300
    // ms after lastEdgeReleaseMillis, confirms at once and clears the pending hint.
    if ((event.getActionMasked() == MotionEvent.ACTION_UP && lastHintDownX != null)
        || (event.getActionMasked() == MotionEvent.ACTION_DOWN
            && event.getDownTime() - lastEdgeReleaseMillis < 300)) {

      callback.onEdgeTouchConfirm(direction, (int) event.getX(), (int) event.getY());
      lastHintDownX = null;
      lastHintDownY = null;
      return;
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      callback.onEdgeTouchHint(direction);
      lastHintDownX = event.getX();
      lastHintDownY = event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
        && lastHintDownX != null
        && lastHintDownY != null) {
      // Once the finger drifts past touch slop from the hint's down point, the hint is cancelled
      // and cleared, so the following up no longer confirms.
      if (MotionHelper.getTotalDeltaDistanceExceedsTouchSlop(
          event, lastHintDownX, lastHintDownY)) {
        callback.onEdgeTouchHintCancel();
        lastHintDownX = null;
        lastHintDownY = null;
      }
    }
  }

  public boolean isInTouchEdge(float x, float y) {
    return isInTouchEdge(null, x, y);
  }

  public boolean isInTouchEdge(ViewGroup viewGroup, float x, float y) {
    if (isEligibleTouchRegion(x, y)) {
      // With touchWidthPx 1000 this means x < 200 or x > 800; the middle 60% never counts as an
      // edge.
      boolean isInEdgeRegion =
          x < touchWidthPx * (EDGE_TOUCH_REGION_PCT / 100f)
              || x > touchWidthPx * (1 - EDGE_TOUCH_REGION_PCT / 100f);
      if (isInEdgeRegion && viewGroup != null) {
        // Check that the user isn't clicking one of the menu buttons.
        for (View view :
            Collections2.filter(
                WidgetUtil.getAllDescendants(viewGroup),
                Predicates.instanceOf(ClickableMenuView.class))) {
          int viewLeft = ViewUtil.getRelativeLeft(view, viewGroup);
          int viewTop = ViewUtil.getRelativeTop(view, viewGroup);
          int viewHCenter = viewLeft + view.getWidth() / 2;
          int viewVCenter = viewTop + view.getHeight() / 2;
          // A point within half the minimum touch size of a menu view's center on both axes is
          // treated as a press on that button and rejected. The half-size uses integer division.
          if (Math.abs(viewHCenter - x) < minTouchSizePx / 2
              && Math.abs(viewVCenter - y) < minTouchSizePx / 2) {
            return false;
          }
        }
      }
      return isInEdgeRegion;
    }
    return false;
  }

  public boolean isEligibleTouchRegion(float x, float y) {
    // Bounds are inclusive; while every field is still 0, only the point (0, 0) passes.
    return x >= 0 && x <= touchWidthPx && y >= touchStartY && y <= touchEndY;
  }
}
