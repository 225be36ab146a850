package com.google.apps.dots.android.modules.widgets.uithrottler;

import j$.time.Instant;

/** Where a UiThrottler keeps the time of its feature's last event. */
public interface ThrottlerState {

  /** Whether the cooldown is bypassed. */
  boolean ignoreThrottler();

  /** The last recorded event time; Instant.EPOCH when none is recorded. */
  Instant getLastEventTimestamp();

  /** Records the given time as the last event. */
  void setLastEvent$ar$ds(Instant time);
}
