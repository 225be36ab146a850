/*
 * Lets a two-finger gesture lift a bound view out of its parent into an enclosing
 * OverlayFrameLayout, drag it by the fingers' midpoint and scale it, then put it back when a
 * finger lifts. The owning view calls initialize, passes each touch to onTouchEvent, and calls
 * onDestroy when it is rebound. The first two-finger move moves the view into the overlay at the
 * same screen position and leaves a Space placeholder behind. Later moves shift the view by how
 * far the midpoint moved and feed the ScaleGestureDetector. The view counts as lifted when
 * originalParent is set and the view's current parent is a different one.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.OverlayFrameLayout;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.BoundConditionalSizingLayout;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

public class OverlayZoomPinchListener {
  /**
   * onScale keeps the cumulative scale between MIN_SCALE_FACTOR and this value.
   */
  public static final float MAX_SCALE_FACTOR = 5.0f;
  public static final float MIN_SCALE_FACTOR = 1.0f;

  public ScaleGestureDetector scaleGestureDetector;

  public BoundConditionalSizingLayout view;

  public float scaleFactor = 1.0f;
  /**
   * Null means no midpoint has been recorded for the current gesture.
   */
  public Float lastTouchX;
  public Float lastTouchY;
  /**
   * The view's x and y in the overlay, updated by each drag step.
   */
  public float xPos = 0;
  public float yPos = 0;

  public View originalParent;

  /**
   * Pinch-zoom is off while touch exploration is on, or when the layout shows more than one
   * column.
   */
  public static boolean isEnabled(Context context) {
    return !A11yUtil.isTouchExplorationEnabled(NSDepend.appContext())
        && CollectionLayoutUtil.getCurrentNumColumns(context) == 1;
  }

  public void initialize(BoundConditionalSizingLayout view) {
    this.view = view;

    // The detector is kept if initialize is called again; onDestroy clears it, so the next
    // initialize creates a new one.
    if (scaleGestureDetector == null) {
      scaleGestureDetector = new ScaleGestureDetector(view.getContext(), new ScaleListener());
    }
  }

  public void onDestroy() {
    view = null;
    originalParent = null;
    scaleGestureDetector = null;
  }

  private void addViewToOverlay() {
    Preconditions.checkState(!isViewInOverlay(), true);
    OverlayFrameLayout overlayLayout = findOverlayFrameLayout();

    originalParent = (ViewGroup) view.getParent();
    View viewToMove = view;
    ViewGroup originalParentAsViewGroup = (ViewGroup) originalParent;
    // Offsets relative to the overlay, so that setX and setY below place the view at the same spot
    // on screen.
    int x = ViewUtil.getRelativeLeft(view, overlayLayout);
    int y = ViewUtil.getRelativeTop(view, overlayLayout);

    Preconditions.checkState(!overlayLayout.isViewInOverlay(), true);
    overlayLayout.addedView = viewToMove;
    overlayLayout.originalParent = originalParentAsViewGroup;

    // A placeholder keeps the original space (height plus vertical margins) in the parent.
    overlayLayout.placeholder = new Space(viewToMove.getContext());
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) viewToMove.getLayoutParams();
    overlayLayout.placeholder.setMinimumHeight(
        viewToMove.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin);

    // Putting the placeholder at the view's old index keeps the siblings where they were.
    int index = originalParentAsViewGroup.indexOfChild(viewToMove);
    originalParentAsViewGroup.removeView(viewToMove);
    originalParentAsViewGroup.addView(overlayLayout.placeholder, index);

    viewToMove.setX(x);
    viewToMove.setY(y);
    overlayLayout.addView(viewToMove);
    viewToMove.bringToFront();
    overlayLayout.originalX = x;
    overlayLayout.originalY = y;
    xPos = x;
    yPos = y;
  }

  public boolean onTouchEvent(MotionEvent event) {
    if (view != null && isEnabled(view.getContext())) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
          // The first two-finger move only lifts the view; dragging and scaling start with the
          // next move.
          if (event.getPointerCount() == 2){
            initializeTouchValues(event);

            if (isViewInOverlay()) {
              moveViewToNewPosition(event);
              scaleGestureDetector.onTouchEvent(event);
            } else {
              addViewToOverlay();
            }
          }
          // Moves are consumed even with one finger, so the parent never gets them while this
          // listener is active.
          return true;
        case MotionEvent.ACTION_DOWN:
          lastTouchX = null;
          lastTouchY = null;
          return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_POINTER_UP:
          lastTouchX = null;
          lastTouchY = null;
          if (isViewInOverlay()) {
            removeViewFromOverlay();
          }
          // Returns false on release so the event is not consumed.
          return false;
        default:
          return true;
      }
    }
    return false;
  }

  private void removeViewFromOverlay() {
    Preconditions.checkState(isViewInOverlay(), true);

    // The overlay puts the view back and removes the placeholder; clearing originalParent ends the
    // lifted state.
    findOverlayFrameLayout().removeViewFromOverlayIfNecessary();

    scaleFactor = 1.0f;
    originalParent = null;
  }

  private void initializeTouchValues(MotionEvent event) {
    // Both values are null only after a down or a lifted pointer, so offsets reset for each zoom.
    if (lastTouchX == null && lastTouchY == null) {
      // addViewToOverlay then sets these to the view's position when it lifts the view.
      xPos = 0;
      yPos = 0;
      // Remember where we started
      lastTouchX = (event.getX(0) + event.getX(1))/2;
      lastTouchY = (event.getY(0) + event.getY(1))/2;
    }
  }

  private void moveViewToNewPosition(MotionEvent event) {
    // For example, a midpoint moving from (100,200) to (110,195) shifts the view by +10 on x and
    // -5 on y.
    final float x = (event.getX(0) + event.getX(1))/2;
    final float y = (event.getY(0) + event.getY(1))/2;
    final float dx = x - lastTouchX;
    final float dy = y - lastTouchY;

    xPos += dx;
    yPos += dy;
    lastTouchX = x;
    lastTouchY = y;

    view.setX(xPos);
    view.setY(yPos);
  }

  private OverlayFrameLayout findOverlayFrameLayout() {
    OverlayFrameLayout overlayLayout
        = WidgetUtil.findTypedAncestor(view, OverlayFrameLayout.class);

    if (overlayLayout == null) {
      throw new IllegalStateException(
          "The OverlayZoomPinchListener can only be used on views having an"
              + " OverlayFrameLayout parent.");
    }
    return overlayLayout;
  }

  private boolean isViewInOverlay() {
    return view != null && view.getParent() != originalParent && originalParent != null;
  }

  class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private ScaleListener() {
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
      // The scale resets to 1 when the gesture ends, so the view never stays zoomed.
      scaleFactor = 1.0f;
      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      // The factor builds up over scale events: 1.0 × 1.2 × 1.1 gives 1.32, and 4.8 × 1.2 = 5.76
      // is clamped to 5.
      scaleFactor *= detector.getScaleFactor();
      scaleFactor = Math.max(MIN_SCALE_FACTOR, // No scaling below the original size.
          Math.min(scaleFactor, MAX_SCALE_FACTOR));

      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);

      return true;
    }
  }
}
