package com.google.apps.dots.android.newsstand.home;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * {@link ViewTreeObserver.OnPreDrawListener} that holds back drawing until
 * splash screen dismissal has been requested or until
 * {@link SplashScreenUtil#splashScreenTimeout} has elapsed, whichever comes
 * first.
 */
public final class SplashScreenPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final SplashScreenUtil util;
  final long startNs;
  final View content;

  /**
   * startNs must come from SystemClock.elapsedRealtimeNanos(), because onPreDraw subtracts it from
   * that clock.
   */
  public SplashScreenPreDrawListener(SplashScreenUtil util, long startNs, View content) {
    this.util = util;
    this.startNs = startNs;
    this.content = content;
  }

  @Override
  public boolean onPreDraw() {
    // If we haven't been given a signal to dismiss the splash
    // screen and time is less than timeout, then return false
    // to delay drawing.
    if (util.splashScreenDismissalRequested
        || SystemClock.elapsedRealtimeNanos() - startNs > util.splashScreenTimeout.toNanos()) {
      // Removing itself ends the check. Every later frame draws without consulting this listener.
      content.getViewTreeObserver().removeOnPreDrawListener(this);
      return true;
    }

    return false;
  }
}
