/*
 * Holds a snapshot of a LazyImageView's display state that one caller writes and another reads.
 * update gathers view data without holding the lock, then writes every field under the lock and
 * marks the snapshot dirty. copyAndClean copies the fields into another instance under the same
 * lock and clears dirty, so the copy never mixes two updates.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.apps.dots.android.dotslib.util.RectUtil;

/**
 * Display parameters, describing the display state of a LazyImageView.
 */
class DisplayParams {
  /**
   * Both update and copyAndClean hold this lock, so the fields change and are copied together.
   */
  public final Object lock = new Object();

  /**
   * Set by update and cleared by copyAndClean, so it is true while an update has not yet been
   * copied out.
   */
  public boolean dirty;
  public float swipeDistance;

  public final Matrix globalTransform;
  public final RectF contentArea;
  public final RectF visibleArea;
  public boolean visible;
  public boolean destroyed;

  // Reuseable temporaries.
  private final Rect tempRect = new Rect();
  private final Matrix tempMatrix = new Matrix();

  public DisplayParams() {
    globalTransform = new Matrix();
    contentArea = new RectF();
    visibleArea = new RectF();
  }

  public void update(LazyImageView lazyImageView) {
    // View information, without lock.
    NativeWidgetHelper.getGlobalTransform(lazyImageView, tempMatrix);
    float swipeDistance = lazyImageView.nativeWidgetHelper.getSwipeDistanceToScreen(tempMatrix);
    ViewParent parent = lazyImageView.getParent();
    RectF contentArea = lazyImageView.getContentArea();
    contentArea.roundOut(tempRect);
    // The content area is rounded out to whole pixels first; with no parent or no visible part,
    // the visible area is set empty below.
    boolean visibleRectFound =
        parent != null && parent.getChildVisibleRect(lazyImageView, tempRect, null);
    synchronized (lock) {
      visible = lazyImageView.getVisibility() == View.VISIBLE;
      destroyed = lazyImageView.isDestroyed();
      // The transform is copied out before tempMatrix is reused for its inverse; swapping the
      // order would store the inverse as the transform.
      this.globalTransform.set(tempMatrix);
      this.contentArea.set(lazyImageView.getContentArea());
      this.swipeDistance = swipeDistance;
      dirty = true;
      if (visibleRectFound) {
        this.globalTransform.invert(tempMatrix);
        this.visibleArea.set(tempRect);
        // Maps the parent-reported visible rect back through the inverted transform, then clips it
        // to the content area.
        tempMatrix.mapRect(this.visibleArea);
        RectUtil.intersectWith(this.visibleArea, this.contentArea);
      } else {
        this.visibleArea.setEmpty();
      }
    }
  }

  public void copyAndClean(DisplayParams dest) {
    synchronized (lock) {
      this.dirty = false;
      dest.globalTransform.set(this.globalTransform);
      dest.contentArea.set(this.contentArea);
      dest.visibleArea.set(this.visibleArea);
      dest.swipeDistance = this.swipeDistance;
      dest.visible = this.visible;
      dest.destroyed = this.destroyed;
    }
  }
}
