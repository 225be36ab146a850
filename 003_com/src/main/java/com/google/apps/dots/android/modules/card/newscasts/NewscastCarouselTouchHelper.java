package com.google.apps.dots.android.modules.card.newscasts;

import android.content.Context;
import android.content.res.Resources;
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

import java.util.Collection;

/**
 * Splits carousel touches into left and right edge taps using the outer 20% of touchWidthPx on
 * each side, and reports them through EventCallback.
 */
public final class NewscastCarouselTouchHelper {
  // 20% on each side.
  private static final float TOUCH_EDGE_WIDTH_RATIO = 0.2f;

  public final MotionHelper motionHelper;
  public final EventCallback callback;
  private final int minTouchSizePx;
  // Width of this entire view.
  public int touchWidthPx;
  // Absolute y-range of the touchable region.
  public int touchStartY;
  public int touchEndY;
  private Float lastHintDownX;
  private Float lastHintDownY;
  public boolean isHandlingLongPress;
  // Last time an edge touch was released, if any.
  public long lastEdgeReleaseMillis;

  public NewscastCarouselTouchHelper(Context context, EventCallback callback) {
    motionHelper = new MotionHelper(context);
    this.callback = callback;
    Resources r = context.getResources();
    minTouchSizePx = r.getDimensionPixelSize(R.dimen.min_touch_size);
  }

  /**
   * Handles motion events: calls back the parent with appropriate state updates.
   */
  public final void handleEdgeTouchEvents(MotionEvent ev) {
    // Edge 0 is the left 20% of the width; any other x, including the centre, is reported as edge
    // 1.
    final int touchEdge = ev.getX() < (touchWidthPx * TOUCH_EDGE_WIDTH_RATIO) ? 0 : 1;

    // A release with a pending hint confirms the edge tap, and so does a new press within 300 ms of
    // lastEdgeReleaseMillis, which skips the hint step for quick repeated taps. Either way the
    // pending hint position is cleared.
    if ((ev.getActionMasked() == MotionEvent.ACTION_UP && lastHintDownX != null)
        || (ev.getActionMasked() == MotionEvent.ACTION_DOWN
            && ev.getDownTime() - lastEdgeReleaseMillis < 300)) {
      callback.onEdgeTouchConfirm(touchEdge, (int) ev.getX(), (int) ev.getY());
      lastHintDownX = null;
      lastHintDownY = null;
      return;
    }

    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      callback.onEdgeTouchHint(touchEdge);
      lastHintDownX = ev.getX();
      lastHintDownY = ev.getY();
      return;
    }

    // A move beyond touch slop after a hint cancels that hint; moves with no pending hint are
    // ignored.
    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
        && lastHintDownX != null
        && lastHintDownY != null) {
      if (MotionHelper.getTotalDeltaDistanceExceedsTouchSlop(
          ev, lastHintDownX, lastHintDownY)) {
        callback.onEdgeTouchHintCancel();
        lastHintDownX = null;
        lastHintDownY = null;
      }
    }
  }

  /** Whether the current coordinates are in a touch region - a widget or an edge. */
  public final boolean isInTouchEdge(float x, float y) {
    return isInTouchEdge(null, x, y);
  }

  /**
   * Whether the current coordinates are in a touch region - a widget or an edge. The root arg is
   * the parent of touch widgets, which are traversed down.
   */
  public final boolean isInTouchEdge(ViewGroup root, float x, float y) {
    // Example: with touchWidthPx 1000, x below 200 or above 800 qualifies, as long as y lies
    // within touchStartY..touchEndY.
    boolean isEligible =
        isEligibleTouchRegion(x, y)
            && (x < (TOUCH_EDGE_WIDTH_RATIO * touchWidthPx)
                || x > ((1 - TOUCH_EDGE_WIDTH_RATIO) * touchWidthPx));

    // If in a position to be eligible, check for clickable menu views under the event. (Doing
    // this extra work gated if the eligibility check.)
    if (isEligible && root != null) {
      Collection<View> clickableMenuViews =
          Collections2.filter(WidgetUtil.getAllDescendants(root),
              Predicates.instanceOf(ClickableMenuView.class));
      for (View view : clickableMenuViews) {
        int menuLeft = ViewUtil.getRelativeLeft(view, root);
        int menuTop = ViewUtil.getRelativeTop(view, root);
        int menuWidth = view.getWidth();
        int menuHeight = view.getHeight();
        int menuCenterX = menuLeft + (menuWidth / 2);
        int menuCenterY = menuTop + (menuHeight / 2);

        // Return early, ineligible, if detect an event that is clicking too close to views.
        if (Math.abs(menuCenterX - x) < (minTouchSizePx / 2)
            && Math.abs(menuCenterY - y) < (minTouchSizePx / 2)) {
          return false;
        }
      }
    }
    return isEligible;
  }

  // Whether the x and y are within the eligible regions to be a valid tap.
  public final boolean isEligibleTouchRegion(float x, float y) {
    // The bounds are inclusive on all four sides.
    return x >= 0 && x <= touchWidthPx && y >= touchStartY && y <= touchEndY;
  }

  // Callback for events in methods above.
  public interface EventCallback {
    void onEdgeTouchHint(int edge);
    void onEdgeTouchHintCancel();
    void onEdgeTouchConfirm(int edge, int x, int y);
    void onCenterLongPressBegin();
    void onCenterLongPressRelease();
  }

}
