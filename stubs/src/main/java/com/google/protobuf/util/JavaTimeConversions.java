// Stand-in for protobuf's util JavaTimeConversions: Timestamp messages to and from java.time.
package com.google.protobuf.util;

import com.google.protobuf.Timestamp;
import java.time.Instant;

public final class JavaTimeConversions {
  private JavaTimeConversions() {}

  // The desugared program reads the Timestamp as a j$.time.Instant.
  public static j$.time.Instant toJavaInstant(Timestamp timestamp) {
    return j$.time.Instant.ofEpochSecond(timestamp.seconds_, timestamp.nanos_);
  }

  public static Timestamp toProtoTimestamp(j$.time.Instant instant) {
    return Timestamp.newBuilder().setSeconds(instant.getEpochSecond()).setNanos(instant.getNano()).build();
  }

  public static Timestamp toProtoTimestamp(Instant instant) {
    return Timestamp.newBuilder().setSeconds(instant.getEpochSecond()).setNanos(instant.getNano()).build();
  }
}
