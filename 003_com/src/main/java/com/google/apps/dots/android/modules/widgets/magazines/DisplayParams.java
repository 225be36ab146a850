package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

// Information about how the view is being displayed that can be shared for efficiency of various
// calculations.
final class DisplayParams {
  // Prevents concurrent modification of the following regardless of which thread they are used from.
  public final Object lock = new Object();

  // This view as it appears in screen coordinates.
  public final Matrix globalTransform = new Matrix();

  // The portion of this view's bounding rectangle that overlaps the swipeView as it appears in
  // terms of displayed pixels.
  public final RectF contentArea = new RectF();

  // The portion of this view's Pixel space that is visible. Same units as contentArea above.
  public final RectF visibleArea = new RectF();

  // Number of pixels that the parent NativeBody is displaced horizontally
  public float swipeDistance;

  // Used for efficiency in updates to globalTransform
  public final Rect tempRect = new Rect();
  /**
   * Scratch matrix alongside tempRect, covered by lock; its contents mean nothing between updates.
   */
  public final Matrix tempMatrix = new Matrix();

  // Prevents concurrent calls to onTransformChanged.
  public boolean dirty;

  // True if this view is visible.
  public boolean visible;

  // True if this object is no longer needed.
  public boolean destroyed;

  /**
   * New instances hold identity matrices, empty rects, zero swipe distance and every flag false,
   * so they start invisible and not dirty.
   */
  public DisplayParams() {
  }
}
