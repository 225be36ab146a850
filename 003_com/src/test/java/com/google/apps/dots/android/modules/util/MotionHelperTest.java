/*
 * Feeds a down, a halfway move and an up event to a fresh MotionHelper, starting at (500, 500),
 * and reads the fling direction it works out.
 */
package com.google.apps.dots.android.modules.util;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A quick swipe is a fling along its faster axis; a slow drag is none. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MotionHelperTest {

  private static MotionHelper$FlingDirection swipe(float toX, float toY, long durationMs) {
    MotionHelper helper = new MotionHelper(RuntimeEnvironment.getApplication());
    helper.onStartTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
    helper.onStartTouchEvent(
        MotionEvent.obtain(0, durationMs / 2, MotionEvent.ACTION_MOVE,
            (500 + toX) / 2, (500 + toY) / 2, 0));
    helper.onStartTouchEvent(MotionEvent.obtain(0, durationMs, MotionEvent.ACTION_UP, toX, toY, 0));
    return helper.getFlingDirection();
  }

  @Test
  public void flingFollowsTheFasterAxisAndSlowDragsAreNone() {
    // Moves 400 px left and 20 px down in 50 ms, so x is the faster axis: LEFT.
    assertEquals(MotionHelper$FlingDirection.LEFT, swipe(100, 520, 50));
    // Moves 20 px left and 400 px down, so y wins, and positive y is DOWN.
    assertEquals(MotionHelper$FlingDirection.DOWN, swipe(480, 900, 50));
    // One pixel on each axis over 2000 ms is too slow for any fling.
    assertEquals(MotionHelper$FlingDirection.NONE, swipe(499, 501, 2000));
  }
}
