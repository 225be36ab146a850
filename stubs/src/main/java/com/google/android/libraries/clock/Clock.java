// Stand-in for the clock library's Clock interface (the library is not in the first commit):
// the clocks populous' DependencyLocator hands out; SystemClockImpl is the system one.
package com.google.android.libraries.clock;

public interface Clock {
  long currentTimeMillis();

  long elapsedRealtime();

  long nanoTime();

  long uptimeMillis();
}
