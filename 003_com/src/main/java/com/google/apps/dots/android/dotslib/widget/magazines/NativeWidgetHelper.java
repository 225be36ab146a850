package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.apps.dots.android.dotslib.util.MatrixUtil;
import com.google.apps.dots.android.dotslib.util.MotionHelper;
import com.google.apps.dots.android.dotslib.util.RectUtil;
import com.google.apps.dots.android.dotslib.util.WidgetUtil;
import com.google.apps.dots.android.dotslib.widget.EventSupport;

/**
 * Utility class that holds containing widget specific information and implements the common
 * behaviors. These include visible fraction, swipe distance and visibility.
 * <p>
 * Clients should be aware that view width and height are only defined after layout is complete
 * i.e., after a call to {@link ViewGroup#onLayout}.
 */
class NativeWidgetHelper {

  /**
   * Shared by all instances: results left here are overwritten by the next call on any helper.
   */
  private static Matrix tempMatrix = new Matrix();
  private static RectF tempRectF = new RectF();

  private final View view;

  private final ViewGroup viewGroup;
  /**
   * In this view's layout coordinates; until setContentArea is called it is empty, and the visible
   * fraction is 0.
   */
  private final RectF contentArea = new RectF();

  private final RectF screenRect = new RectF();

  public NativeWidgetHelper(View view) {
    this.view = view;
    this.viewGroup = (view instanceof ViewGroup) ? (ViewGroup) view : null;


    DisplayMetrics dp = view.getContext().getResources().getDisplayMetrics();
    // Screen size in pixels, read once at construction.
    screenRect.set(0, 0, dp.widthPixels, dp.heightPixels);
  }

  /**
   * Composes each view's offset within its parent with that parent's layout-to-view transform,
   * walking up to the first parent that is not a View. For example, a child at left 10 inside a
   * parent scrolled by 4 maps local x to x + 6.
   */
  public static void getGlobalTransform(View view, Matrix transform) {
    transform.reset();
    while (true) {

      // Add child layout transformation to the transform.
      transform.postTranslate(view.getLeft(), view.getTop());

      // Add parent layout and view transformation.
      ViewParent parent = view.getParent();
      if (parent != null) {
        // A NativeWidgetParent may add a scale or offset beyond the scroll offset.
        if (parent instanceof NativeWidgetParent) {
          NativeWidgetParent nwParent = (NativeWidgetParent) parent;
          nwParent.applyLayoutToViewCoordsTransform(transform);
        } else if (parent instanceof View) {
          View viewParent = (View) parent;
          transform.postTranslate(-viewParent.getScrollX(), -viewParent.getScrollY());
        }
      }

      if (!(parent instanceof View)) return;
      view = (View) parent;
    }
  }

  public final void applyDefaultLayoutToViewCoordsTransform(Matrix transform) {
    transform.postTranslate(-view.getScrollX(), -view.getScrollY());
  }

  public static float getTransformScale(View view) {
    getGlobalTransform(view, tempMatrix);
    return MatrixUtil.getMatrixScale(tempMatrix);
  }

  public boolean isVisible() {
    return WidgetUtil.isVisible(view);
  }

  public RectF getScreenRect() {
    return screenRect;
  }

  /**
   * The fraction of the transformed content area that is still visible. For example, a 100x100
   * area with 50 pixels past the screen edge gives 0.5. A zero area returns 0 and avoids dividing
   * by zero.
   */
  public float getVisibleFraction(boolean respectClipping) {
    RectF visibleRect = tempRectF;
    Matrix globalTransform = tempMatrix;
    getGlobalTransform(view, globalTransform);

    visibleRect.set(contentArea);
    globalTransform.mapRect(visibleRect);

    float scaledArea = RectUtil.areaOf(visibleRect);

    float result = 0;
    if (scaledArea > 0) {
      if (respectClipping) {
        Rect clipRect = new Rect();
        ViewParent parent = view.getParent();
        // With no parent, clipRect stays empty and the result is 0.
        if (parent != null) {
          contentArea.roundOut(clipRect);
          if (!parent.getChildVisibleRect(view, clipRect, null)) clipRect.setEmpty();
        }
        visibleRect.set(clipRect);
      } else {
        RectUtil.intersectWith(visibleRect, screenRect);
      }

      result = RectUtil.areaOf(visibleRect) / scaledArea;
    }

    return result;
  }

  /**
   * Returns the swipe distance from the widget to the screen. Horizontal and vertical
   * separations from the viewport are considered independently.
   *
   * @return 0 when on screen, otherwise the horizontal gap in screen widths plus the vertical
   *     gap in screen heights
   */
  public float getSwipeDistanceToScreen() {
    getGlobalTransform(view, tempMatrix);
    return getSwipeDistanceToScreen(tempMatrix);
  }

  /**
   * Returns the gap between two intervals, or zero if they overlap.
   */
  private static float intervalMargin(float minA, float maxA, float minB, float maxB) {
    // if overlapping, margin is zero, otherwise it's the beginning of b past a or vice-versa
    return Math.max(Math.max(minB - maxA, minA - maxB), 0);
  }

  /**
   * Allows client to provide transformed view, may be easier to invoke repeatedly for many rects
   *
   * @see NativeWidgetHelper#getSwipeDistanceToScreen
   */
  public float getSwipeDistanceToScreen(Matrix globalTransform) {
    RectF bounds = tempRectF;
    bounds.set(contentArea);
    globalTransform.mapRect(bounds);

    // For example, on a 1080-pixel-wide screen, bounds from 1620 to 2700 leave a gap of 540, which
    // is 0.5 screen widths.
    float horizontalMargin =
        intervalMargin(0, screenRect.width(), bounds.left, bounds.right);
    float verticalMargin =
        intervalMargin(0, screenRect.height(), bounds.top, bounds.bottom);

    // Treat widths and heights separately.
    float swipeDistanceFromScreen =
        horizontalMargin / screenRect.width() + verticalMargin / screenRect.height();

    return swipeDistanceFromScreen;
  }

  /**
   * Call this at end of the transform method.  Ensures that children are also notified
   */
  public final void onTransformChanged() {
    // Only direct children are notified; each one passes the call on to its own children.
    if (viewGroup != null) {
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View v = viewGroup.getChildAt(i);
        if (v instanceof NativeWidget) {
          ((NativeWidget) v).onTransformChanged();
        }
      }
    }
  }

  /**
   * True only if all of the widget's children are fully loaded and prepared
   */
  public final boolean isLoadComplete() {
    // Children that are not NativeWidgets are ignored, and a view with none counts as complete.
    if (viewGroup != null) {
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View v = viewGroup.getChildAt(i);
        if ((v instanceof NativeWidget) && !((NativeWidget) v).isLoadComplete()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Forwarded only to a direct NativeWidgetParent parent; otherwise the click is dropped.
   */
  public final void onUnhandledClick() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof NativeWidgetParent) {
      NativeWidgetParent nwParent = (NativeWidgetParent) viewParent;
      nwParent.onUnhandledClick();
    }
  }

  public final void onUnhandledFling(MotionHelper.FlingDirection flingDirection) {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof NativeWidgetParent) {
      NativeWidgetParent nwParent = (NativeWidgetParent) viewParent;
      nwParent.onUnhandledFling(flingDirection);
    }
  }

  public final void onZoomAttempt() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof NativeWidgetParent) {
      NativeWidgetParent nwParent = (NativeWidgetParent) viewParent;
      nwParent.onZoomAttempt();
    }
  }

  public final void onLoadComplete() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof NativeWidgetParent) {
      NativeWidgetParent nwParent = (NativeWidgetParent) viewParent;
      nwParent.onLoadComplete();
    }
  }

  public final void setContentArea(float left, float top, float right, float bottom) {
    contentArea.set(left, top, right, bottom);
  }

  public final RectF getContentArea() {
    return contentArea;
  }

  public void notify(String event, Object... args) {
    // Forward the event to every child that supports events.
    if (viewGroup == null) return;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View v = viewGroup.getChildAt(i);
      if (v instanceof EventSupport) {
        ((EventSupport) v).notify(event, args);
      }
    }
  }
}
