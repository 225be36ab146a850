/*
 * Tracks a widget view's content area and the display size, measures how far that area sits off
 * screen under a given transform, and passes load, scroll and fling notices to a parent that
 * implements NativeWidgetParent. getGlobalTransform builds the matrix that
 * getSwipeDistanceToScreen expects, and setContentArea supplies the rectangle it projects.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;

public final class NativeWidgetHelper {
  /**
   * Scratch objects shared by every instance; tempRectF is overwritten on each
   * getSwipeDistanceToScreen call.
   */
  public static final Matrix tempMatrix = new Matrix();
  public static final RectF tempRectF = new RectF();
  public final RectF contentArea = new RectF();
  public final RectF screenRect = new RectF();
  public final View view;
  public final ViewGroup viewGroup;

  public NativeWidgetHelper(View view) {
    this.view = view;
    viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
    DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
    screenRect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
  }

  /**
   * Walks up until a parent is not a View. At each level it post-translates by the view's left and
   * top, then by the parent's scroll, or by the parent's own adjustment when the parent is a
   * NativeWidgetParent. The result maps view-local coordinates to top-level coordinates.
   */
  public static final void getGlobalTransform(View view, Matrix transform) {
    transform.reset();
    ViewParent lastParent = null;
    do {
      transform.postTranslate(view.getLeft(), view.getTop());
      ViewParent parent = view.getParent();
      if (parent != null) {
        if (parent instanceof NativeWidgetParent) {
          ((NativeWidgetParent) parent).applyLayoutToViewCoordsTransform(transform);
        } else if (parent instanceof View) {
          transform.postTranslate(-((View) parent).getScrollX(), -((View) parent).getScrollY());
        }
      }
      lastParent = parent;
      view = lastParent instanceof View ? (View) lastParent : null;
    } while (lastParent instanceof View);
  }

  /**
   * Returns how far an interval lies outside [0, size], or 0 when they overlap. With size 1080,
   * the interval 1200..2000 gives 120 and -500..-100 gives 100.
   */
  private static final float intervalMargin(float size, float intervalStart, float intervalEnd) {
    float atStart = intervalStart - size;
    float atEnd = -intervalEnd;
    return Math.max(Math.max(atStart, atEnd), 0);
  }

  /**
   * Sums the horizontal and vertical gaps as fractions of screen width and height. A projected
   * left edge at 1620 on a 1080 px wide screen, with vertical overlap, gives 540/1080 = 0.5.
   */
  public final float getSwipeDistanceToScreen(Matrix globalTransform) {
    RectF projected = tempRectF;
    projected.set(contentArea);
    globalTransform.mapRect(projected);
    float left = intervalMargin(screenRect.width(), projected.left, projected.right);
    float top = intervalMargin(screenRect.height(), projected.top, projected.bottom);
    return left / screenRect.width() + top / screenRect.height();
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

  public final void onUnhandledFling(MotionHelper$FlingDirection direction) {
    ViewParent parent = view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onUnhandledFling(direction);
    }
  }

  public final void setContentArea(float left, float top, float right, float bottom) {
    contentArea.set(left, top, right, bottom);
  }
}
