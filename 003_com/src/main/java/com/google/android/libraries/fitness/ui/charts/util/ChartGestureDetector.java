/*
 * Keeps the state for chart touch gestures: a GestureDetectorCompat that forwards to the listener
 * through ChartGestureDetector$1, the scaled touch slop, a shared Timer for delayed long-press
 * work, and the pending down event with its cancelable long-press task. clear() drops that pending
 * state.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;

import com.google.common.base.Preconditions;

/**
 * A class that detects Android gestures based on the GestureDetector, with a touch slop and a
 * timer-based long press handling.
 */
public final class ChartGestureDetector {
  public final GestureDetectorCompat scrollDetector;
  public final ChartGestureDetector$$ExternalSyntheticLambda0 uptimeMillisProvider;
  public final ChartGestureDetector$$ExternalSyntheticLambda1 delayer;
  public final float touchSlop;
  public final GestureDetector.OnGestureListener gestureListener;
  /**
   * Owned by this object: clear() recycles it and sets it to null, so it must not be used after
   * clear().
   */
  public MotionEvent downEvent;
  public Timer$$ExternalSyntheticLambda3 longPressCancelable;
  public Runnable longPressHandler;
  public long downTime;

  /**
   * One timer shared by every instance, passed to each delayer so delayed work from all detectors
   * goes through it.
   */
  private static final Timer timer = new Timer();

  public void clear() {
    if (downEvent != null) {
      downEvent.recycle();
      downEvent = null;
      // The long-press task is only cancelled while a down event is stored; with no down event,
      // clear() leaves longPressCancelable as it is.
      if (longPressCancelable != null) {
        longPressCancelable.cancel();
        longPressCancelable = null;
      }
    }
  }

  /**
   * Creates an instance of {@code ChartGestureDetector}.
   *
   * @param listener Callback invoked when a gesture is detected.
   */
  public ChartGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
    ChartGestureDetector$$ExternalSyntheticLambda0 uptimeMillisProvider =
        new ChartGestureDetector$$ExternalSyntheticLambda0();
    ChartGestureDetector$$ExternalSyntheticLambda1 delayer =
        new ChartGestureDetector$$ExternalSyntheticLambda1(timer);
    Preconditions.checkArgument(true);
    this.delayer = delayer;
    this.uptimeMillisProvider = uptimeMillisProvider;
    gestureListener = listener;
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    scrollDetector = new GestureDetectorCompat(context, new ChartGestureDetector$1(listener));
  }
}
