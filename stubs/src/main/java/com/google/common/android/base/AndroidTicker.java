// Stand-in for Guava's AndroidTicker: a ticker on the elapsed-realtime clock.
package com.google.common.android.base;

import android.os.SystemClock;
import com.google.common.base.Ticker;

public final class AndroidTicker extends Ticker {
  public static final AndroidTicker SYSTEM_TICKER = new AndroidTicker();

  private AndroidTicker() {}

  @Override
  public long read() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
