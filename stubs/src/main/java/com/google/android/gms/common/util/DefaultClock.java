// Stand-in for Play services' DefaultClock: the system clocks.
package com.google.android.gms.common.util;

import android.os.SystemClock;

/**
 * Unlike the public class, this stub lacks currentThreadTimeMillis.
 */
public final class DefaultClock implements Clock {
  private static final DefaultClock INSTANCE = new DefaultClock();

  public static DefaultClock getInstance() {
    return INSTANCE;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public long nanoTime() {
    return System.nanoTime();
  }
}
