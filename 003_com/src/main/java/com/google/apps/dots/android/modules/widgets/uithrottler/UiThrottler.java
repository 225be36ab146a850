package com.google.apps.dots.android.modules.widgets.uithrottler;

import j$.time.Duration;
import j$.time.Instant;

/** Manages whether a feature's corresponding UI is eligible to be displayed. */
public final class UiThrottler {
  private final ThrottlerState throttlerState;

  public UiThrottler(ThrottlerState throttlerState) {
    this.throttlerState = throttlerState;
  }

  /**
   * Determines whether any feature is eligible to be used based on whether the cooldown period
   * since the last recorded event has passed.
   */
  public boolean isAnyFeatureEligible(Duration cooldownDuration) {
    // The override bypasses the cooldown entirely.
    if (throttlerState.ignoreThrottler()) {
      return true;
    }

    Instant timestampMillis = throttlerState.getLastEventTimestamp();
    // EPOCH marks "never recorded". The first check records now, so it passes only for a zero or
    // negative cooldown.
    if (timestampMillis.equals(Instant.EPOCH)) {
      // If this event is being recorded for the first time - record the timestamp, otherwise skip
      // writing to prefs.
      timestampMillis = recordEvent();
    }

    Instant conditionalCheck = Instant.now().minus(cooldownDuration);

    // Eligible when the last event is at or before now minus cooldown. Worked example: cooldown
    // 24h, last event 25h ago gives eligible.
    return timestampMillis.isBefore(conditionalCheck) || timestampMillis.equals(conditionalCheck);
  }

  /** Records the current timestamp as the last event occurrence and removes any feature id. */
  public Instant recordEvent() {
    Instant timeStamp = Instant.now();
    throttlerState.setLastEvent$ar$ds(timeStamp);
    return timeStamp;
  }

  /** Resets the last feature id and resets the timestamp to Instant.EPOCH. */
  public void reset() {
    // EPOCH makes the next eligibility check record a fresh timestamp and start a new cooldown.
    throttlerState.setLastEvent$ar$ds(Instant.EPOCH);
  }
}
