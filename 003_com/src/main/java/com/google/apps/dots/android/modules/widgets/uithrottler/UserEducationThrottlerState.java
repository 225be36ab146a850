/*
 * Keeps user education throttling state in the current account's preferences, so each account has
 * its own last-event timestamp and ignore flag; UiThrottler reads the timestamp and calls the
 * setter to record or reset it.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

import j$.time.Instant;

/** Stores state for the User Education feature type */
public final class UserEducationThrottlerState implements ThrottlerState {

  private final Preferences prefs;

  public UserEducationThrottlerState(Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public Instant getLastEventTimestamp() {
    // The cast requires forCurrentAccount to return an AccountPreferencesImpl; Instant.EPOCH comes
    // back when nothing is stored, which UiThrottler treats as no event recorded yet.
    AccountPreferencesImpl accountPrefs = (AccountPreferencesImpl) prefs.forCurrentAccount();
    return accountPrefs.prefStoreWrapper.getInstant(
        accountPrefs.getAccountPrefixedKey("uiThrottler_userEducation_lastTimestamp"), Instant.EPOCH);
  }

  @Override
  public boolean ignoreThrottler() {
    return prefs.forCurrentAccount().getIgnoreOverlayThrottling();
  }

  /**
   * Clears the stored feature id first, then writes the timestamp under the same account-prefixed
   * key the getter reads.
   */
  @Override
  public void setLastEvent$ar$ds(Instant timeStamp) {
    ((AccountPreferencesImpl) prefs.forCurrentAccount())
        .setString$ar$ds("uiThrottler_userEducation_lastFeatureId", null);
    AccountPreferencesImpl accountPrefs = (AccountPreferencesImpl) prefs.forCurrentAccount();
    accountPrefs.prefStoreWrapper.setInstant(
        accountPrefs.getAccountPrefixedKey("uiThrottler_userEducation_lastTimestamp"), timeStamp);
  }
}
