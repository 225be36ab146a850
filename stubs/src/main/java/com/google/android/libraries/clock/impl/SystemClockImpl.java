// Stand-in for the clock library's SystemClockImpl: the system clocks.
package com.google.android.libraries.clock.impl;

import android.os.SystemClock;

public class SystemClockImpl implements com.google.android.libraries.clock.ListenableClock {
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  public long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  public long nanoTime() {
    return System.nanoTime();
  }
}
