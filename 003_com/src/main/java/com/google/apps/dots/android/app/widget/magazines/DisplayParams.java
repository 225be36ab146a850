/*
 * Holds a snapshot of a LazyImageView's screen geometry: the global transform, the content area,
 * the visible part of that area in local coordinates, the swipe distance and state flags. update
 * writes these fields and copyAndClean copies them out under the same lock, so a reader on another
 * thread always gets a consistent set. The dirty flag marks a snapshot that has changed since it
 * was last copied.
 */
package com.google.apps.dots.android.app.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.apps.dots.android.dotslib.util.RectUtil;

class DisplayParams {
  public final Object lock = new Object();
  public final Matrix globalTransform = new Matrix();
  /**
   * The area representing the content size of the view (in local coordinates).
   */
  public final RectF contentArea = new RectF();
  public final RectF visibleArea = new RectF();
  public float swipeDistance;
  public boolean dirty;
  public boolean visible;
  public boolean destroyed;

  private final Rect tempRect = new Rect();
  private final Matrix tempMatrix = new Matrix();
  
  /**
   * The transform, swipe distance and parent clipping are computed into temporaries outside the
   * lock, so the lock is held only while the fields are published.
   */
  public void update(LazyImageView view) {
    NativeWidgetHelper.getGlobalTransform(view, tempMatrix);

    float swipeDistance = view.nativeWidgetHelper.getSwipeDistanceToScreen(tempMatrix);
    ViewParent parent = view.getParent();
    view.getContentArea().roundOut(tempRect);
    // getChildVisibleRect returns false when nothing of the content is visible, and otherwise
    // rewrites tempRect with the clipped rectangle.
    boolean visible = parent != null && parent.getChildVisibleRect(view, tempRect, null);

    synchronized (lock) {
      this.visible = view.getVisibility() == View.VISIBLE;
      this.destroyed = view.isDestroyed();
      this.globalTransform.set(tempMatrix);
      this.contentArea.set(view.getContentArea());
      this.swipeDistance = swipeDistance;
      dirty = true;
      if (visible) {
        // Mapping the clipped rectangle through the inverse global transform brings it back into
        // local coordinates, and intersecting it with contentArea keeps it inside the content.
        globalTransform.invert(tempMatrix);
        visibleArea.set(tempRect);
        tempMatrix.mapRect(visibleArea);
        RectUtil.intersectWith(visibleArea, contentArea);
      } else {
        visibleArea.setEmpty();
      }
    }
  }
  
  /**
   * Clears dirty while copying, so a later update sets it again; only this object's lock is taken,
   * not the lock of duplicate.
   */
  public void copyAndClean(DisplayParams duplicate) {
    synchronized (lock) {
      dirty = false;
      duplicate.globalTransform.set(globalTransform);
      duplicate.contentArea.set(contentArea);
      duplicate.visibleArea.set(visibleArea);
      duplicate.swipeDistance = swipeDistance;
      duplicate.visible = visible;
      duplicate.destroyed = destroyed;
    }
  }
}
