package com.google.apps.dots.android.modules.widgets.pinch;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.OverlayFrameLayout;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.BoundConditionalSizingLayout;

/**
 * Listener to add pinch-to-zoom support to overlay view.
 */
public final class OverlayZoomPinchListener {

  /**
   * State shared by PinchViewLayout and ScaleListener. The view is null while no PinchViewLayout
   * is bound to this listener.
   */
  public BoundConditionalSizingLayout view;
  public View originalParent;
  public ScaleGestureDetector scaleGestureDetector;
  public float scaleFactor = 1f;
  public float xPos = 0.0f;
  public float yPos = 0.0f;
  public Float lastTouchX;
  public Float lastTouchY;

  /**
   * Throws instead of returning null, so callers can use the result directly.
   */
  final OverlayFrameLayout findOverlayFrameLayout() {
    OverlayFrameLayout overlay =
        WidgetUtil.findTypedAncestor(view, OverlayFrameLayout.class);
    if (overlay == null) {
      throw new IllegalStateException("The OverlayZoomPinchListener can "
          + "only be used on views having an OverlayFrameLayout parent.");
    }
    return overlay;
  }

  /**
   * True only after the view has been moved out of originalParent. originalParent is null while
   * the view sits in its normal place.
   */
  final boolean isViewInOverlay() {
    return view != null && view.getParent() != originalParent && originalParent != null;
  }

  /**
   * ScaleListener is the listener that extends SimpleOnScaleGestureListener, which is used for
   * scaling the view based on pinch gestures.
   */
  static final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * The scale accumulates multiplicatively and is clamped to 1..5. For example, 4.0 times 1.5
     * gives 6.0, stored as 5.0, and 1.0 times 0.8 stays 1.0.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      pinchListener.scaleFactor *= detector.getScaleFactor();
      // Disallows zooming out too much.
      pinchListener.scaleFactor = Math.max(1.0f, Math.min(pinchListener.scaleFactor, 5.0f));
      pinchListener.view.setScaleX(pinchListener.scaleFactor);
      pinchListener.view.setScaleY(pinchListener.scaleFactor);
      return true;
    }

    /**
     * Zoom is not kept after the gesture; the view snaps back to scale 1.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
      pinchListener.scaleFactor = 1.0f;
      pinchListener.view.setScaleX(pinchListener.scaleFactor);
      pinchListener.view.setScaleY(pinchListener.scaleFactor);
    }

    /*
     * Since the typical use case is when the onScale is called repeated, we
     * only need to add to the scaleFactor rather than computing it from scratch every
     * frame.
     *
     * The same holds true for the touch motion gestures.
     */
    private final OverlayZoomPinchListener pinchListener;

    ScaleListener(OverlayZoomPinchListener listener) {
      pinchListener = listener;
    }
  }
}
