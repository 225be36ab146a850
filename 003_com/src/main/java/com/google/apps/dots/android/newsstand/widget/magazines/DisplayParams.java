package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.apps.dots.android.modules.util.RectUtil;

/**
 * Stores information about how a {@link LazyImageView} is currently displayed.
 *
 * <P>{@link #update} and {@link #copyAndClean} may be called from different threads, so they
 * synchronize on {@link #lock}.
 */
class DisplayParams {
  /**
   * Guards the public fields. tempRect and tempMatrix are used only by update, outside the lock,
   * so update must not run concurrently with itself.
   */
  public final Object lock = new Object();

  public final Matrix globalTransform = new Matrix();
  public final RectF contentArea = new RectF();
  public final RectF visibleArea = new RectF();
  public float swipeDistance;
  public boolean visible;
  public boolean destroyed;
  /**
   * Signals that this information is fresh, and should be copied out of this object.
   */
  public boolean dirty;

  private final Rect tempRect = new Rect();
  private final Matrix tempMatrix = new Matrix();

  /**
   * Updates this display params object with the current coordinates of the view.
   */
  public void update(LazyImageView view) {
    // View queries run before taking the lock, so copyAndClean waits only for the field copies.
    NativeWidgetHelper.getGlobalTransform(view, tempMatrix);
    float swipeDistance = view.nativeWidgetHelper.getSwipeDistanceToScreen(tempMatrix);

    ViewParent parent = view.getParent();
    RectF contentArea = view.getContentArea();
    contentArea.roundOut(tempRect);
    // getChildVisibleRect clips tempRect in place to the area visible through the parent. It
    // returns false when nothing of the view shows.
    boolean onScreen = parent != null && parent.getChildVisibleRect(view, tempRect, null);

    synchronized (lock) {
      dirty = true;
      visible = view.getVisibility() == View.VISIBLE;
      destroyed = view.isDestroyed();

      globalTransform.set(tempMatrix);
      this.contentArea.set(view.getContentArea());
      this.swipeDistance = swipeDistance;
      if (onScreen) {
        // tempMatrix now holds the inverse. It maps the visible rect from global coordinates back
        // into view coordinates before the rect is clipped to the content area.
        globalTransform.invert(tempMatrix);
        visibleArea.set(tempRect);
        tempMatrix.mapRect(visibleArea);
        RectUtil.intersectWith(visibleArea, this.contentArea);
      } else {
        // Off screen or detached, the visible area is empty.
        visibleArea.setEmpty();
      }
    }
  }

  /**
   * Copies the data in this object to {@code other}, and resets the {@link #dirty} flag.
   */
  public void copyAndClean(DisplayParams other) {
    synchronized (lock) {
      // dirty is cleared under the same lock as the copy, so a later update sets it again and is
      // not lost.
      dirty = false;

      other.globalTransform.set(globalTransform);
      other.contentArea.set(contentArea);
      other.visibleArea.set(visibleArea);
      other.swipeDistance = swipeDistance;
      other.visible = visible;
      other.destroyed = destroyed;
    }
  }
}
