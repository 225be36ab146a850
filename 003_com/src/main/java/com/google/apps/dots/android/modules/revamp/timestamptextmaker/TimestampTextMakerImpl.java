/*
 * Stores an injected TimeSource, while the static now$ar$ds reads the system clock through
 * Instant.now and does not consult that TimeSource.
 */
package com.google.apps.dots.android.modules.revamp.timestamptextmaker;

import com.google.common.time.TimeSource;

import j$.time.Instant;

public final class TimestampTextMakerImpl {

  public final TimeSource timeSource;

  /** Returns the current instant. */
  public static final Instant now$ar$ds() {
    Instant instant = Instant.now();
    return instant;
  }

  public TimestampTextMakerImpl(TimeSource timeSource) {
    this.timeSource = timeSource;
  }
}
