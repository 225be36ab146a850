/*
 * Throttler state for permission events that keeps the last event in global preferences, so it
 * outlives this object; ignoreThrottler returns false, so throttling is never bypassed.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;

import j$.time.Instant;

public final class PermissionThrottlerState implements ThrottlerState {

  private final Preferences prefs;

  @Override
  public final boolean ignoreThrottler() {
    return false;
  }

  @Override
  public final Instant getLastEventTimestamp() {
    return prefs.global().getLastPermissionEventTimestamp();
  }

  @Override
  public final void setLastEvent$ar$ds(Instant time) {
    // Records the feature id first, then the timestamp that getLastEventTimestamp reads back.
    prefs.global().setLastPermissionEventFeatureId$ar$ds();
    prefs.global().setLastPermissionEventTimestamp(time);
  }

  public PermissionThrottlerState(Preferences prefs) {
    this.prefs = prefs;
  }
}
