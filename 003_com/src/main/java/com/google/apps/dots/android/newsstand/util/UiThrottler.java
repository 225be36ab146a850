package com.google.apps.dots.android.newsstand.util;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.Account;

import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

import java.util.List;

/**
 * Prevents the user from being hit over the head with UI prompts too frequently. There are two
 * throttlers described below. Each throttler maintains the last recorded feature so that the same
 * feature may show again without waiting for the cooldown.
 *
 * <table>
 *   <tr><th>Name</th><th>Description</th></tr>
 *   <tr><td><code>userEducation</code></td>
 *     <td>For cooldown periods in between cards that educate the user
 *       about the application's functionality.</td></tr>
 *   <tr><td><code>permissionRequests</code></td>
 *     <td>For cooldown periods before interrupting the user with UI prompts
 *       to change settings. Shared across all accounts.</td></tr>
 * </table>
 */
public class UiThrottler {

  private static UiThrottler userEducation;
  private static UiThrottler permissionRequests;
  /**
   * Only throttlers built by makeThrottler are listed here, so clearPreferences resets just the
   * singletons already created in this process.
   */
  private static final List<UiThrottler> THROTTLERS = Lists.newArrayList();

  private final Preferences prefs;
  private final AndroidWrappers$SystemClockWrapper clock;
  private final String category;
  private final boolean recordEventOnFirstAccess;
  private final boolean isGlobalThrottle;
  private final String ignoreThrottlingPreferenceKey;

  public synchronized static UiThrottler userEducation() {
    if (userEducation == null) {
      // This throttler has an ignore key, so when that boolean preference is true every feature is
      // eligible.
      userEducation = makeThrottler("userEducation", true, /* isGlobalThrottle= */ false, "ignoreOverlayThrottling");
    }
    return userEducation;
  }

  public synchronized static UiThrottler permissionRequests() {
    if (permissionRequests == null) {
      // There is no ignore key, so no preference can bypass this throttler.
      permissionRequests = makeThrottler("permissionRequests", true, /* isGlobalThrottle= */ true, null);
    }
    return permissionRequests;
  }

  private static UiThrottler makeThrottler(
      String category, boolean recordEventOnFirstAccess, boolean isGlobalThrottle, String ignoreThrottlingPreferenceKey) {
    UiThrottler throttler = new UiThrottler(
        category, recordEventOnFirstAccess, isGlobalThrottle, ignoreThrottlingPreferenceKey);
    THROTTLERS.add(throttler);
    return throttler;
  }

  private UiThrottler(String category, boolean recordEventOnFirstAccess,
      boolean isGlobalThrottle, String ignoreThrottlingPreferenceKey) {
    this(NSDepend.prefs(), new AndroidWrappers$SystemClockWrapper(), category, recordEventOnFirstAccess,
        isGlobalThrottle, ignoreThrottlingPreferenceKey);
  }

  /**
   * Takes prefs and clock directly. Instances built this way are not added to THROTTLERS.
   */
  UiThrottler(Preferences prefs, AndroidWrappers$SystemClockWrapper clock, String category,
      boolean recordEventOnFirstAccess, boolean isGlobalThrottle, String ignoreThrottlingPreferenceKey) {
    this.prefs = prefs;
    this.clock = clock;
    this.category = category;
    this.recordEventOnFirstAccess = recordEventOnFirstAccess;
    this.isGlobalThrottle = isGlobalThrottle;
    this.ignoreThrottlingPreferenceKey = ignoreThrottlingPreferenceKey;
  }

  /** Returns the last time, in milliseconds since epoch, a card from this category was shown. */
  public long lastTimestamp() {
    // Global throttles pass a null account. The others use the overload without an account.
    long timestamp = isGlobalThrottle ?
        prefs.getLong(null, prefKeyLastTimestamp(), 0) : prefs.getLong(prefKeyLastTimestamp(), 0);
    // A stored 0 (never recorded, or cleared) is replaced by now. The first check therefore starts
    // the cooldown instead of passing it, and this read may write preferences.
    if (recordEventOnFirstAccess && timestamp == 0) {
      return recordEvent();
    }
    return timestamp;
  }

  /** Returns the feature id of the last recorded feature. */
  public String lastFeatureId() {
    // The cast picks the Account overload, which matches the key recordEvent writes for global
    // throttles.
    return isGlobalThrottle ? prefs.getString((Account) null, prefKeyLastFeatureId()) : prefs.getString(prefKeyLastFeatureId());
  }

  /**
   * Returns {@code true} if a UI prompt from any feature is eligible to show.
   *
   * @param cooldownMillis the cooldown period in milliseconds.
   */
  public boolean isAnyFeatureEligible(long cooldownMillis) {
    // Eligible once the cooldown has fully elapsed: with last 1000 and cooldown 500, prompts are
    // eligible from now 1500 on.
    return (ignoreThrottlingPreferenceKey != null && prefs.getBoolean(ignoreThrottlingPreferenceKey, false))
        || (lastTimestamp() <= clock.currentTimeMillis() - cooldownMillis);
  }

  /**
   * Returns {@code true} if a UI prompt for the given feature is eligible to show.
   *
   * @param cooldownMillis the cooldown period in milliseconds.
   */
  public boolean isFeatureEligible(long cooldownMillis, String featureId) {
    checkNotNull(featureId);
    // The last-shown feature may show again during the cooldown. A null stored id never matches.
    return isAnyFeatureEligible(cooldownMillis) || featureId.equals(lastFeatureId());
  }

  /**
   * Records that a feature was just shown. This should be called after showing a UI prompt for the
   * given feature.
   */
  public long recordEventForFeature(String featureId) {
    checkNotNull(featureId);
    return recordEvent(featureId);
  }

  /**
   * Records that a card was just shown. The same as `recordEventForFeature`, but we won't
   * be able to tell which feature the last UI prompt was from.
   */
  public long recordEvent() {
    // This stores a null feature id, so afterwards no feature gets the same-feature exemption.
    return recordEvent(null);
  }

  private String prefKeyLastTimestamp() {
    return "uiThrottler_" + category + "_lastTimestamp";
  }

  private String prefKeyLastFeatureId() {
    return "uiThrottler_" + category + "_lastFeatureId";
  }

  /** Records that a card was just shown now. Returns the number of milliseconds since epoch. */
  protected long recordEvent(String featureId) {
    long currentTimeMillis = clock.currentTimeMillis();
    if (isGlobalThrottle) {
      prefs.setLong(null, prefKeyLastTimestamp(), currentTimeMillis);
      prefs.setString(null, prefKeyLastFeatureId(), featureId);
    } else {
      prefs.setLong(prefKeyLastTimestamp(), currentTimeMillis);
      prefs.setString(prefKeyLastFeatureId(), featureId);
    }
    return currentTimeMillis;
  }

  /**
   * Resets the stored state of all throttlers.
   */
  public static void clearPreferences() {
    for (UiThrottler throttler : THROTTLERS) {
      if (throttler.isGlobalThrottle) {
        // The timestamp is zeroed, but both throttlers record on first access. The next read
        // restarts the cooldown rather than making prompts eligible.
        throttler.prefs.setLong(null, throttler.prefKeyLastTimestamp(), 0);
        throttler.prefs.setString(null, throttler.prefKeyLastFeatureId(), null);
      } else {
        throttler.prefs.setLong(throttler.prefKeyLastTimestamp(), 0);
        throttler.prefs.setString(throttler.prefKeyLastFeatureId(), null);
      }
    }
  }
}
