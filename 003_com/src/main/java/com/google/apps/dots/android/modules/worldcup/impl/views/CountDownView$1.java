/*
 * Runs a one-second CountDownTimer for a CountDownView and, on every tick, asks that view to
 * redraw its remaining days, hours, minutes and seconds.
 */
package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

public final class CountDownView$1 extends CountDownTimer {
  private final CountDownView owner;

  public CountDownView$1(CountDownView view, long startTime, long interval) {
    // The tick period is always one second, whatever interval is passed.
    super(startTime, DateUtils.SECOND_IN_MILLIS);
    this.owner = view;
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onTick(long ms) {
    owner.updateCountdown();
  }
}
