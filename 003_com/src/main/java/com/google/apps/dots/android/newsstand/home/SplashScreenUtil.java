package com.google.apps.dots.android.newsstand.home;

import j$.time.Duration;

/**
 * Holds the start screen's splash screen until the app asks to dismiss it: a pre-draw listener
 * (SplashScreenPreDrawListener) lets the content draw once dismissal was requested or the timeout
 * has passed.
 */
public final class SplashScreenUtil {
  /** The longest the splash screen holds back the first frame (chosen: the first commit names none). */
  public final Duration splashScreenTimeout = Duration.ofSeconds(2);
  public volatile boolean splashScreenDismissalRequested;

  public final void dismissSplashScreen() {
    splashScreenDismissalRequested = true;
  }
}
