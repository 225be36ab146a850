// Stand-in for ExoPlayer 2's C: the library's constants for unknown times and the microsecond to
// millisecond conversion.
package com.google.android.exoplayer2;

public final class C {
  /** A time that is not known (a duration or position not set). */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
  /** The end of the source, as an ad group's time. */
  public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

  private C() {}

  /** Microseconds to milliseconds; the unset and end-of-source times stay as they are. */
  public static long usToMs(long timeUs) {
    return (timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE) ? timeUs : (timeUs / 1000);
  }
}
