package com.google.ads.interactivemedia.pal.utils;

/** A basic duration class. */
public final class Duration {
  /** Canonical zero time period. */
  public static final Duration ZERO = millis(0);

  /** Length of the duration that this class represents. */
  private final long ms;

  private Duration(long ms) {
    this.ms = ms;
  }

  /** Create a duration based on milliseconds. */
  public static Duration millis(long ms) {
    return new Duration(ms);
  }

  /** Create a duration based on hours. */
  public static Duration standardHours(long hours) {
    // Chains through minutes and seconds, so 2 hours becomes 120 minutes, 7200 seconds, then
    // 7,200,000 ms. Large inputs overflow long silently.
    return standardMinutes(hours * 60);
  }

  /** Create a duration based on minutes. */
  public static Duration standardMinutes(long minutes) {
    return standardSeconds(minutes * 60);
  }

  /** Create a duration based on seconds. */
  public static Duration standardSeconds(long seconds) {
    return millis(seconds * 1000);
  }

  /** Returns the length of this duration in milliseconds. */
  public long getMillis() {
    return ms;
  }

  /** Returns the length of this duration in seconds. A fractional component might be discarded. */
  public long getStandardSeconds() {
    // Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
    return ms / 1000;
  }
}
