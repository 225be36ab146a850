// Stand-in for ExoPlayer 2's Clock: the time source the library reads (the system's by default).
// No caller reads the time, so only the default instance the callers pass is here.
package com.google.android.exoplayer2.util;

public interface Clock {
  Clock DEFAULT = new Clock() {};
}
