package com.google.apps.dots.android.modules.system;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

/**
 * Calculates the current server time by applying the stored clock skew of the current account to
 * the device time.
 */
public final class ClientTimeUtil {

  public final AndroidWrappers$SystemClockWrapper clock;
  public final Preferences prefs;

  public ClientTimeUtil(
      AndroidWrappers$SystemClockWrapper clock, Preferences prefs) {
    this.clock = clock;
    this.prefs = prefs;
  }

  /**
   * Calculates and returns the current server time.
   *
   * @return calculated server time.
   */
  public final long serverNow() {
    // Uses the system clock directly.
    return System.currentTimeMillis() + clockSkew();
  }

  /**
   * Skew is stored per account under "clockSkew" and defaults to 0, so without a stored value
   * server time equals device time. With a skew of 1500, server time is device time plus 1.5
   * seconds.
   */
  public final long clockSkew() {
    // The cast assumes the current account's preferences are an AccountPreferencesImpl.
    return ((AccountPreferencesImpl) prefs.forCurrentAccount()).getLong("clockSkew", 0L);
  }
}
