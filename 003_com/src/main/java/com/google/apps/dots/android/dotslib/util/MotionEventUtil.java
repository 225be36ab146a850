package com.google.apps.dots.android.dotslib.util;

import android.graphics.Matrix;
import android.view.MotionEvent;

/** Motion event helpers. */
public final class MotionEventUtil {
  private MotionEventUtil() {}

  /** A copy of the event with its coordinates mapped by the matrix; the caller recycles it. */
  public static MotionEvent transform(MotionEvent event, Matrix matrix) {
    MotionEvent copy = MotionEvent.obtain(event);
    copy.transform(matrix);
    return copy;
  }
}
