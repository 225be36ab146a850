/*
 * Forwards touch gestures that start inside a given rectangle to a delegate view, as TouchDelegate
 * does. ACTION_DOWN decides whether the gesture is claimed, and that remembered choice decides
 * whether later MOVE, UP and CANCEL events are forwarded. Each forwarded event is moved to the
 * delegate's centre, or to a point outside the delegate once the finger leaves the slop-widened
 * bounds.
 */
package com.google.apps.dots.android.modules.widgets.touchdelegate;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class FixedTouchDelegate extends TouchDelegate {

  private Rect mBounds;
  private Rect mSlopBounds;
  private boolean mDelegateTargeted;
  private int mSlop;
  private View mDelegateView;

  public FixedTouchDelegate(Rect bounds, View delegateView) {
    super(bounds, delegateView);
    mBounds = bounds;
    mSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
    mSlopBounds = new Rect(bounds);
    // Grows the rectangle by the touch slop on every side. With slop 8, bounds (0,0,100,50) become
    // (-8,-8,108,58), so a small drift past the edge still counts as a hit.
    mSlopBounds.inset(-mSlop, -mSlop);
    mDelegateView = delegateView;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean res = false;
    boolean sendToDelegate = false;
    boolean hit = true;
    boolean handled = false;
    int x = (int) event.getX();
    int y = (int) event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mDelegateTargeted = mBounds.contains(x, y);
        sendToDelegate = mDelegateTargeted;
        break;

      case MotionEvent.ACTION_CANCEL:
        sendToDelegate = mDelegateTargeted;
        // Cleared after the cancel is forwarded, so the delegate still sees the cancel but gets no
        // later events until a new down lands inside the bounds.
        mDelegateTargeted = false;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
        sendToDelegate = mDelegateTargeted;
        if (sendToDelegate && !mSlopBounds.contains(x, y)) {
          hit = false;
        }
        break;
    }

    if (sendToDelegate) {
      final View delegateView = mDelegateView;
      if (hit) {
        // Offset event coordinates to be inside the target view
        event.setLocation(delegateView.getWidth() / 2, delegateView.getHeight() / 2);
      } else {
        // Offset event coordinates to be outside the target view (in case it does
        // something like tracking pressed state)
        event.setLocation(-(mSlop * 2), -(mSlop * 2));
      }
      // Events that are not forwarded leave handled false, so the host view handles them itself.
      handled = delegateView.dispatchTouchEvent(event);
    }

    res = handled;
    return res;
  }
}
