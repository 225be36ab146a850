package com.google.android.libraries.fitness.ui.charts.util;

/** A touch held past the tap time is a press: the listener is told of it at the touch's down event. */
public final class ChartGestureDetector$$ExternalSyntheticLambda2 implements Runnable {
  public final ChartGestureDetector f$0;

  public ChartGestureDetector$$ExternalSyntheticLambda2(ChartGestureDetector detector) {
    this.f$0 = detector;
  }

  @Override
  public final void run() {
    if (f$0.downEvent != null) {
      f$0.gestureListener.onShowPress(f$0.downEvent);
    }
  }
}
