/*
 * Captures, when constructed, a new Primes TimerEvent and the current SystemClock.elapsedRealtime
 * value in milliseconds.
 */
package com.google.apps.dots.android.modules.instrumentation;

import android.os.SystemClock;

import com.google.android.libraries.performance.primes.TimerEvent;

public final class PreInitEvent {
  public final TimerEvent timer = TimerEvent.newTimer();
  public final long startTime = SystemClock.elapsedRealtime();
}
