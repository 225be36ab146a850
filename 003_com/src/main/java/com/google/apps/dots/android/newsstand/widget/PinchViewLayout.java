package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.BoundConditionalSizingLayout;
import com.google.apps.dots.android.newsstand.R;

/**
 * PinchViewLayout pops out its views when it detect scaling motion (pinch).
 *
 * The view is then scaled up/down by the scale factor.
 * Then the view moved to the new given location. When the user let go the event ends,
 * the view will return to the original place.
 *
 */
public class PinchViewLayout extends BoundConditionalSizingLayout {
  /**
   * Optional key attribute for a {@link OverlayZoomPinchListener} for binding
   * a pinch listener to this view. If bindPinchListener is set it will be required
   * for adding/moving the views from and to the overlay.
   */
  public final Integer pinchListenerKey;

  public OverlayZoomPinchListener pinchListener;

  public boolean clickStarted;

  public PinchViewLayout(Context context) {
    this(context, null, 0);
  }

  public PinchViewLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PinchViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PinchViewLayout);
    pinchListenerKey = BoundHelper.getInteger(ta, R.styleable.PinchViewLayout_bindPinchListener);

    ta.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);

    // Releases the previous listener's reference to this view before it is replaced.
    if (pinchListener != null) {
      pinchListener.onDestroy();
    }

    // PinchViewLayout special case for populating the listener from a data key.
    // If a listenerBindKey was provided it will be required to place the pinched
    // view in the overlay.
    pinchListener = data == null || pinchListenerKey == null
        ? null : (OverlayZoomPinchListener) data.get(pinchListenerKey.intValue());

    if (pinchListener != null) {
      pinchListener.initialize(this);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (pinchListener != null) {
      // A click counts only if the touch went down and up without a second pointer joining. In
      // that case the parent, which must be a View, gets performClick.
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        clickStarted = true;
      } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
        clickStarted = false;
      } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
        if (clickStarted) {
          ((View) getParent()).performClick();
        }
        clickStarted = false;
      }

      // Every event goes to the pinch listener, and its result decides whether the event is
      // consumed.
      return pinchListener.onTouchEvent(event);
    } else {
      return super.onTouchEvent(event);
    }
  }
}
