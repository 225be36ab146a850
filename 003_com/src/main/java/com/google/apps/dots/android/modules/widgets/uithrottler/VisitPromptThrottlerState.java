/*
 * Backs visit prompt throttling with the global permission event timestamp, so it is shared across
 * accounts and the throttler is never bypassed.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;

import j$.time.Instant;

/** Stores state for the Visit Prompt feature type */
public final class VisitPromptThrottlerState implements ThrottlerState {

  private final Preferences prefs;

  public VisitPromptThrottlerState(Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public Instant getLastEventTimestamp() {
    return prefs.global().getLastPermissionEventTimestamp();
  }

  @Override
  public boolean ignoreThrottler() {
    return false;
  }

  @Override
  public void setLastEvent$ar$ds(Instant timeStamp) {
    // Clears the stored feature id before the timestamp is written, so both recordEvent and reset
    // in UiThrottler also clear it.
    prefs.global().setLastPermissionEventFeatureId$ar$ds();
    prefs.global().setLastPermissionEventTimestamp(timeStamp);
  }
}
