/*
 * An abstract ViewGroup that is both a native widget and a parent of native widgets. Notices from
 * children (load, scroll, page change, click, fling, zoom) bubble up to the next
 * NativeWidgetParent ancestor, and are dropped when the ancestor is not one. Transform changes
 * travel down to NativeWidget children, and load state is collected from them. The
 * NativeBodyContext can be replaced later through setNBContext and is told when the view leaves
 * its window.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;

abstract class NativeWidgetViewGroup extends ViewGroup implements NativeWidget, NativeWidgetParent {
  protected NativeBodyContext nbContext;
  protected final NativeWidgetHelper nativeWidgetHelper;

  public NativeWidgetViewGroup(Context context, NativeBodyContext nbContext) {
    super(context);
    this.nbContext = nbContext;
    nativeWidgetHelper = new NativeWidgetHelper(this);
  }

  /**
   * Removes only this group's own scroll, matching what getGlobalTransform does for an ordinary
   * View parent.
   */
  public void applyLayoutToViewCoordsTransform(Matrix transform) {
    NativeWidgetHelper nativeWidgetHelper = this.nativeWidgetHelper;
    transform.postTranslate(-nativeWidgetHelper.view.getScrollX(), -nativeWidgetHelper.view.getScrollY());
  }

  /**
   * Children that are not NativeWidgets are ignored, so a group with no children or with no widget
   * children counts as loaded; nested groups answer recursively.
   */
  public boolean isLoadComplete() {
    NativeWidgetHelper nativeWidgetHelper = this.nativeWidgetHelper;
    if (nativeWidgetHelper.viewGroup != null) {
      for (int i = 0; i < nativeWidgetHelper.viewGroup.getChildCount(); i++) {
        View child = nativeWidgetHelper.viewGroup.getChildAt(i);
        if ((child instanceof NativeWidget) && !((NativeWidget) child).isLoadComplete()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * The context may be null, so the destruction notice is skipped in that case.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (nbContext != null) nbContext.onDestroyed(this);
  }

  public void onLoadComplete() {
    nativeWidgetHelper.onLoadComplete();
  }

  /**
   * Bubbles up one level; each NativeWidgetViewGroup on the way repeats this until a non-widget
   * parent is reached.
   */
  public void onPageChanged() {
    ViewParent parent = nativeWidgetHelper.view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onPageChanged();
    }
  }

  public void onScrolled() {
    nativeWidgetHelper.onScrolled();
  }

  /**
   * Only direct NativeWidget children are told; a nested group passes the call on to its own
   * children.
   */
  public void onTransformChanged() {
    NativeWidgetHelper nativeWidgetHelper = this.nativeWidgetHelper;
    if (nativeWidgetHelper.viewGroup != null) {
      for (int i = 0; i < nativeWidgetHelper.viewGroup.getChildCount(); i++) {
        View child = nativeWidgetHelper.viewGroup.getChildAt(i);
        if (child instanceof NativeWidget) {
          ((NativeWidget) child).onTransformChanged();
        }
      }
    }
  }

  public void onUnhandledClick() {
    ViewParent parent = nativeWidgetHelper.view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onUnhandledClick();
    }
  }

  public void onUnhandledFling(MotionHelper$FlingDirection direction) {
    nativeWidgetHelper.onUnhandledFling(direction);
  }

  public void onZoomAttempt() {
    ViewParent parent = nativeWidgetHelper.view.getParent();
    if (parent instanceof NativeWidgetParent) {
      ((NativeWidgetParent) parent).onZoomAttempt();
    }
  }

  public void setContentArea(float left, float top, float right, float bottom) {
    nativeWidgetHelper.setContentArea(left, top, right, bottom);
  }

  /**
   * Returns the helper's live rectangle, so callers that change it change the area used for swipe
   * distance.
   */
  protected RectF getContentArea() {
    return nativeWidgetHelper.contentArea;
  }

  public void setNBContext(NativeBodyContext nbContext) {
    this.nbContext = nbContext;
  }
}
