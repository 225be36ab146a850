/*
 * Checks what SplashScreenPreDrawListener returns from onPreDraw: false while drawing is held and
 * true once it may go on. A fresh start time holds until the shared SplashScreenUtil is told to
 * dismiss, and a start time older than the util's timeout draws at once.
 */
package com.google.apps.dots.android.newsstand.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash screen holds back drawing until dismissal is asked for or its timeout has passed. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashScreenPreDrawListenerTest {
  private final View content = new View(RuntimeEnvironment.getApplication());
  /**
   * The listener and the test share this one util, so dismissing it here is what the listener
   * observes.
   */
  private final SplashScreenUtil util = new SplashScreenUtil();

  @Test
  public void holdsDrawingUntilDismissalRequested() {
    SplashScreenPreDrawListener listener =
        new SplashScreenPreDrawListener(util, SystemClock.elapsedRealtimeNanos(), content);
    content.getViewTreeObserver().addOnPreDrawListener(listener);

    assertFalse(listener.onPreDraw());
    util.dismissSplashScreen();
    assertTrue(listener.onPreDraw());
  }

  @Test
  public void drawsOnceTheTimeoutHasPassed() {
    // One nanosecond more than the timeout before now, so the elapsed time already exceeds the
    // timeout on the first call.
    long startedLongAgo =
        SystemClock.elapsedRealtimeNanos() - util.splashScreenTimeout.toNanos() - 1;
    SplashScreenPreDrawListener listener =
        new SplashScreenPreDrawListener(util, startedLongAgo, content);
    content.getViewTreeObserver().addOnPreDrawListener(listener);

    assertTrue(listener.onPreDraw());
  }
}
