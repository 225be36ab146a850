// Stand-in for protobuf's util Durations: the constants this program uses.
package com.google.protobuf.util;

import com.google.protobuf.Duration;

public final class Durations {
  public static final Duration ZERO = Duration.DEFAULT_INSTANCE;

  private Durations() {}
}
