/*
 * Hides the action bar 3000 ms after showChromeBar unless something cancels it first.
 * hideChromeBar and showChromeBarNoAutoHide cancel the pending hide. The runnable does nothing if
 * the chrome is already hidden.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.os.Handler;

import com.google.apps.dots.android.dotslib.util.DelayedRunnable;

/**
 * A DotsActivity that automatically hides the action bar after a short delay.
 */
public class AutohidingChromeDotsActivity extends DotsActivity {

  private static final int ACTION_BAR_OFF_DELAY_TIME = 3000;

  private final DelayedRunnable hideChromeRunnable =
      new DelayedRunnable(new Handler(), new Runnable() {
        @Override
        public void run() {
          if (!getChromeVisibility()) {
            return;
          }
          // The bar is not hidden while another window, such as a dialog, holds focus.
          if (getWindow().isActive()) {
            hideChromeBar();
          }
        }
      });

  @Override
  public void showChromeBar() {
    super.showChromeBar();
    hideChromeRunnable.postDelayed(ACTION_BAR_OFF_DELAY_TIME, 1);
  }

  public void showChromeBarNoAutoHide() {
    super.showChromeBar();
    hideChromeRunnable.cancel();
  }

  @Override
  public void hideChromeBar() {
    super.hideChromeBar();
    hideChromeRunnable.cancel();
  }

  public void scheduleHideChrome() {
    hideChromeRunnable.postDelayed(ACTION_BAR_OFF_DELAY_TIME, 0);
  }

  public void delayHideChrome() {
    hideChromeRunnable.postDelayed(ACTION_BAR_OFF_DELAY_TIME, 1);
  }

  public void cancelHideChrome() {
    hideChromeRunnable.cancel();
  }

}
