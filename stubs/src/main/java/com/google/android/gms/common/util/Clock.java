// Stand-in for Play services' Clock: wall time, elapsed time and nano time.
package com.google.android.gms.common.util;

public interface Clock {
  long currentTimeMillis();

  long elapsedRealtime();

  long nanoTime();
}
