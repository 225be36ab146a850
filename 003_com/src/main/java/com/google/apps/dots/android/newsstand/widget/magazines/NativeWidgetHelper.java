/*
 * Carries shared logic for a view in a native widget tree. It maps the view's content area to
 * screen coordinates by walking up the parent chain, and from that computes how much of the area
 * is visible and how far it is from the screen. Events go up one level to a NativeWidgetParent,
 * while transform changes, load checks and named notifications fan out to direct children.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.dotslib.widget.EventSupport;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;

/** Implements some common functionality for NativeWidgets */
class NativeWidgetHelper {
  // Temporaries for calculations.
  private static Matrix tempMatrix = new Matrix();
  /**
   * Shared by every helper and overwritten by each call that uses it, so callers must read the
   * result before the next such call.
   */
  private static RectF tempRectF = new RectF();

  private final View view;
  private final ViewGroup viewGroup;
  private final RectF contentArea = new RectF();
  /**
   * Fixed to the display size read at construction.
   */
  private final RectF screenRect = new RectF();

  public NativeWidgetHelper(View view) {
    this.view = view;
    // Null for leaf views; the child loops then do nothing, and isLoadComplete returns true.
    this.viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
    DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
    screenRect.set(0, 0, dm.widthPixels, dm.heightPixels);
  }

  /**
   * Utility to get the global screen transform for the views based on their position in the hierarchy.
   * @param layoutView the view for which to do the local->screen transform.
   * @param output is reset, and contains the overall transform on output.
   */
  public static void getGlobalTransform(View layoutView, Matrix output) {
    // Each postTranslate appends, so offsets apply from the view outward. A NativeWidgetParent
    // supplies its own layout-to-view mapping in place of scrolling. For example, a child at left
    // 10 inside a parent at left 100 scrolled by 4 maps x=0 to 10-4+100 = 106. The loop ends at
    // the first parent that is not a View.
    output.reset();
    while (true) {
      output.postTranslate(layoutView.getLeft(), layoutView.getTop());
      ViewParent parent = layoutView.getParent();
      if (parent != null) {
        if (parent instanceof NativeWidgetParent) {
          ((NativeWidgetParent) parent).applyLayoutToViewCoordsTransform(output);
        } else if (parent instanceof View) {
          View viewParent = (View) parent;
          output.postTranslate(-viewParent.getScrollX(), -viewParent.getScrollY());
        }
      }
      if (parent instanceof View) {
        layoutView = (View) parent;
      } else {
        break;
      }
    }
  }

  /**
   * Applies the default layout->view transform of this helper's view, which is just the
   * regular view scroll translation.
   * @param output will have the layout->view transform postTranslate concatenated.
   */
  public final void applyDefaultLayoutToViewCoordsTransform(Matrix output) {
    output.postTranslate(-view.getScrollX(), -view.getScrollY());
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
   * Returns 0 when the mapped content area is empty. Otherwise it divides the remaining area by
   * the full mapped area: a 100x100 area half off the screen gives 0.5.
   */
  public float getVisibleFraction(boolean respectClipping) {
    float visibleFraction = 0;
    RectF transformedContentArea = tempRectF;
    Matrix globalTransform = tempMatrix;
    getGlobalTransform(view, globalTransform);
    transformedContentArea.set(contentArea);
    globalTransform.mapRect(transformedContentArea);
    float area = RectUtil.areaOf(transformedContentArea);
    if (area > 0) {
      if (respectClipping) {
        // The clipped frame starts as the rounded-out untransformed area. It is replaced by the
        // parent's view of the child's visible rect, or emptied when nothing is visible or there
        // is no parent.
        Rect clippedFrame = new Rect();
        ViewParent parent = view.getParent();
        if (parent != null) {
          contentArea.roundOut(clippedFrame);
          if (!parent.getChildVisibleRect(view, clippedFrame, null)) {
            clippedFrame.setEmpty();
          }
        }
        transformedContentArea.set(clippedFrame);
      } else {
        RectUtil.intersectWith(transformedContentArea, screenRect);
      }
      visibleFraction = RectUtil.areaOf(transformedContentArea) / area;
    }
    return visibleFraction;
  }

  /**
   * Returns the distance between the screen edge and this node image, as a fraction of the
   * screen size.
   */
  public float getSwipeDistanceToScreen() {
    getGlobalTransform(view, tempMatrix);
    return getSwipeDistanceToScreen(tempMatrix);
  }

  /**
   * Gap between the intervals [al,ar] and [bl,br], or 0 when they overlap. For example, screen
   * 0..1080 and content 1200..2280 give 120.
   */
  private static float intervalMargin(float al, float ar, float bl, float br) {
    return Math.max(Math.max(bl - ar, al - br), 0);
  }

  public float getSwipeDistanceToScreen(Matrix globalTransform) {
    RectF r = tempRectF;
    r.set(contentArea);
    globalTransform.mapRect(r);
    float dx = intervalMargin(0, screenRect.width(), r.left, r.right);
    float dy = intervalMargin(0, screenRect.height(), r.top, r.bottom);
    // Adds the horizontal and vertical gaps, each divided by the screen size; the 120px gap above
    // becomes 120/1080 ≈ 0.11.
    return dx / screenRect.width() + dy / screenRect.height();
  }

  public final void onTransformChanged() {
    if (viewGroup != null) {
      // Only direct children are told; each native child passes the change on through its own
      // helper.
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        if (child instanceof NativeWidget) {
          ((NativeWidget) child).onTransformChanged();
        }
      }
    }
  }

  /**
   * Children that are not NativeWidget instances are ignored. The first incomplete native child
   * returns false.
   */
  public final boolean isLoadComplete() {
    if (viewGroup != null) {
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        if (child instanceof NativeWidget && !((NativeWidget) child).isLoadComplete()) {
          return false;
        }
      }
    }
    return true;
  }

  public final void onUnhandledClick() {
    // Events go only to a direct NativeWidgetParent; any other parent drops them.
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onUnhandledClick();
    }
  }

  public final void onUnhandledFling(MotionHelper$FlingDirection flingDirection) {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onUnhandledFling(flingDirection);
    }
  }

  public final void onZoomAttempt() {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onZoomAttempt();
    }
  }

  public final void onLoadComplete() {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onLoadComplete();
    }
  }

  public final void onScrolled() {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onScrolled();
    }
  }

  public final void onPageChanged() {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onPageChanged();
    }
  }

  public final void setContentArea(float left, float top, float right, float bottom) {
    contentArea.set(left, top, right, bottom);
  }

  public final RectF getContentArea() {
    return contentArea;
  }

  /**
   * Reaches only direct children that implement EventSupport.
   */
  public void notify(String eventName, Object... optionalArgs) {
    if (viewGroup == null) {
      return;
    }
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View child = viewGroup.getChildAt(i);
      if (child instanceof EventSupport) {
        ((EventSupport) child).notify(eventName, optionalArgs);
      }
    }
  }
}
