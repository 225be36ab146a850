// Stand-in for ExoPlayer 2's Clock: the time source the library reads (the system's by default).
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public interface Clock {
  Clock DEFAULT = new Clock() {
    @Override
    public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
    }
  };

  long elapsedRealtime();
}
