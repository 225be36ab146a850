// Stand-in for protobuf's util Timestamps: conversions between Timestamp messages and epoch times.
package com.google.protobuf.util;

import com.google.protobuf.Timestamp;
import java.time.Instant;

public final class Timestamps {
  /** The latest time a Timestamp holds: 9999-12-31T23:59:59.999999999Z. */
  public static final Timestamp MAX_VALUE =
      Timestamp.newBuilder().setSeconds(253402300799L).setNanos(999999999).build();

  private Timestamps() {}

  public static Timestamp fromMillis(long milliseconds) {
    return JavaTimeConversions.toProtoTimestamp(Instant.ofEpochMilli(milliseconds));
  }

  /**
   * Unlike protobuf's Timestamps.toMillis, this stub does not call checkValid first, so an
   * out-of-range timestamp converts instead of throwing IllegalArgumentException.
   */
  public static long toMillis(Timestamp timestamp) {
    return Math.addExact(Math.multiplyExact(timestamp.seconds_, 1000L), timestamp.nanos_ / 1_000_000);
  }

  public static boolean isValid(Timestamp timestamp) {
    return timestamp.seconds_ >= -62135596800L && timestamp.seconds_ <= 253402300799L
        && timestamp.nanos_ >= 0 && timestamp.nanos_ < 1_000_000_000;
  }

  public static Timestamp checkValid(Timestamp timestamp) {
    if (!isValid(timestamp)) {
      throw new IllegalArgumentException("Timestamp is not valid: seconds " + timestamp.seconds_ + ", nanos " + timestamp.nanos_);
    }
    return timestamp;
  }

  /** RFC 3339 text, as 1972-01-01T10:00:20.021Z. */
  public static String toString(Timestamp timestamp) {
    checkValid(timestamp);
    return JavaTimeConversions.toJavaInstant(timestamp).toString();
  }
}
