/*
 * Adds two-finger pinch and drag to a bound layout when the bound data supplies an
 * OverlayZoomPinchListener under the key named by the bindPinchListener attribute. On the first
 * two-pointer move the layout lifts itself out of its parent into the ancestor OverlayFrameLayout,
 * leaving a Space placeholder of the same height. It then follows the midpoint of the two pointers
 * and feeds the scale detector. When any pointer lifts or the gesture is cancelled, the overlay is
 * asked to put the view back and the scale resets. The listener object holds the shared gesture
 * state, and a plain one-finger tap is passed on as a click to the parent.
 */
package com.google.apps.dots.android.modules.widgets.pinch;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.OverlayFrameLayout;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.BoundConditionalSizingLayout;

/**
 * PinchViewLayout is a wrapper view that makes the view capable of supporting pinch to zoom.
 */
public class PinchViewLayout extends BoundConditionalSizingLayout {

  /**
   * Comes from bound data, so the same listener object can move between layouts; updateBoundData
   * unhooks the previous one.
   */
  private OverlayZoomPinchListener pinchListener;
  /**
   * Flag set to true when a touch event sequence starts and passes directly
   * through this view.  After which this view will still get touch events, but
   * this flag will be set to false. When the flag is set to true and the
   * sequence is ended, we know this was a simple tap.
   */
  private boolean clickStarted;
  /**
   * Null when the attribute is absent; then no listener is ever bound and touches use default
   * handling.
   */
  private final Integer pinchListenerKey;

  public PinchViewLayout(Context context) {
    this(context, null, 0);
  }

  public PinchViewLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PinchViewLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinchViewLayout);
    pinchListenerKey = BoundHelper.getInteger(a, R.styleable.PinchViewLayout_bindPinchListener);
    a.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);

    // Clears the old listener's references to this view and its detector, so a listener bound
    // again elsewhere gets a fresh detector.
    if (pinchListener != null) {
      pinchListener.view = null;
      pinchListener.originalParent = null;
      pinchListener.scaleGestureDetector = null;
    }

    pinchListener = data != null && pinchListenerKey != null ?
        (OverlayZoomPinchListener) data.get(pinchListenerKey.intValue()) : null;

    if (pinchListener != null) {
      pinchListener.view = this;
      // The detector's ScaleListener multiplies scaleFactor, clamps it to between 1 and 5, and
      // applies it to the listener's view.
      if (pinchListener.scaleGestureDetector == null) {
        pinchListener.scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new OverlayZoomPinchListener.ScaleListener(pinchListener));
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean res = false;
    if (pinchListener == null) {
      res = super.onTouchEvent(event);
    } else {
      // A single-pointer down/up sequence is treated as a click on the parent.
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        clickStarted = true;
      } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
        // A second pointer means a pinch, so the sequence can no longer end as a click.
        clickStarted = false;
      } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
        // A click is performed only if no second pointer went down since ACTION_DOWN.
        if (clickStarted) {
          ((View) getParent()).performClick();
        }
        clickStarted = false;
      }

      OverlayZoomPinchListener listener = pinchListener;
      if (listener.view != null) {
        Context context = listener.view.getContext();
        // Pinching is only handled in single-column layouts without touch exploration.
        if (!A11yUtil.isTouchExplorationEnabled(context)
            && CollectionLayoutUtil.getCurrentNumColumns(context) == 1) {
          // With touch exploration on or more than one column, this switch is skipped and res
          // stays false.
          switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
              // Clearing the last midpoint makes the next two-pointer move record a new baseline.
              listener.lastTouchX = null;
              listener.lastTouchY = null;
              break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
              // Any pointer lifting ends the pinch. If the view sits in the overlay it is sent
              // back, and resetting originalParent makes isViewInOverlay false again.
              listener.lastTouchX = null;
              listener.lastTouchY = null;
              if (listener.isViewInOverlay()) {
                Preconditions.checkState(listener.isViewInOverlay(), true);
                listener.findOverlayFrameLayout().removeViewFromOverlayIfNecessary();
                listener.scaleFactor = 1.0f;
                listener.originalParent = null;
              }
              // Reported as unhandled.
              return false;
            case MotionEvent.ACTION_MOVE:
              // Moves with one or three or more pointers do nothing and fall through to be
              // consumed.
              if (event.getPointerCount() == 2) {
                // The first two-pointer move sets the baseline: pointers at x 100 and 300 give
                // lastTouchX 200. That same event then lifts the view into the overlay, which
                // overwrites xPos.
                if (listener.lastTouchX == null && listener.lastTouchY == null) {
                  listener.xPos = 0.0f;
                  listener.yPos = 0.0f;
                  listener.lastTouchX = (event.getX(0) + event.getX(1)) / 2.0f;
                  listener.lastTouchY = (event.getY(0) + event.getY(1)) / 2.0f;
                }
                if (listener.isViewInOverlay()) {
                  // Move the view by the movement of the midpoint between both pointers.
                  float touchX = (event.getX(0) + event.getX(1)) / 2.0f;
                  float touchY = (event.getY(0) + event.getY(1)) / 2.0f;
                  // The view moves by the midpoint's change: xPos 50, previous midpoint 200 and
                  // new midpoint 230 give xPos 80 and setX(80).
                  listener.xPos += touchX - listener.lastTouchX;
                  listener.yPos += touchY - listener.lastTouchY;
                  listener.lastTouchX = touchX;
                  listener.lastTouchY = touchY;
                  listener.view.setX(listener.xPos);
                  listener.view.setY(listener.yPos);
                  listener.scaleGestureDetector.onTouchEvent(event);
                } else {
                  // Move the view into the overlay, leaving a placeholder of the same height.
                  Preconditions.checkState(!listener.isViewInOverlay(), true);
                  OverlayFrameLayout overlay = listener.findOverlayFrameLayout();
                  // Saved on the listener, where it drives isViewInOverlay, and also on the
                  // overlay.
                  listener.originalParent = (ViewGroup) listener.view.getParent();
                  View view = listener.view;
                  ViewGroup originalParent = (ViewGroup) listener.originalParent;
                  // Offsets are measured while the view is still inside its original parent,
                  // before it is removed.
                  int relativeLeft = ViewUtil.getRelativeLeft(listener.view, overlay);
                  int relativeTop = ViewUtil.getRelativeTop(listener.view, overlay);
                  Preconditions.checkState(!overlay.isViewInOverlay(), true);
                  overlay.addedView = view;
                  overlay.originalParent = originalParent;
                  overlay.placeholder = new Space(overlay.addedView.getContext());
                  // The parent must use LinearLayout params. The placeholder includes the vertical
                  // margins: height 400 with margins 8 and 8 gives 416.
                  LinearLayout.LayoutParams layoutParams =
                      (LinearLayout.LayoutParams) overlay.addedView.getLayoutParams();
                  overlay.placeholder.setMinimumHeight(overlay.addedView.getHeight()
                      + layoutParams.topMargin + layoutParams.bottomMargin);
                  // Putting the placeholder at the view's old index keeps the siblings where they
                  // were.
                  int index = originalParent.indexOfChild(view);
                  originalParent.removeView(view);
                  originalParent.addView(overlay.placeholder, index);
                  view.setX(relativeLeft);
                  view.setY(relativeTop);
                  overlay.addView(view);
                  view.bringToFront();
                  // The overlay keeps the start offset, and xPos/yPos start there so that midpoint
                  // deltas are applied from the view's on-screen position.
                  overlay.originalX = relativeLeft;
                  overlay.originalY = relativeTop;
                  listener.xPos = relativeLeft;
                  listener.yPos = relativeTop;
                }
              }
              break;
            default:
              // Other actions, such as a second pointer going down, are consumed without further
              // work.
              return true;
          }
          // Reached by ACTION_DOWN and ACTION_MOVE, which are consumed.
          res = true;
        }
      }
    }
    return res;
  }
}
