/*
 * Rate-limits UI prompts by remembering, in preferences, when something in a category was last
 * shown. Callers ask isAnyFeatureEligible with a period and, after showing something, call
 * recordEvent; both use the same per-category timestamp key. Two shared throttlers are created
 * lazily, one for user education and one for permission requests, and each throttler made this way
 * is appended to THROTTLERS. Global throttles go through the Preferences overloads that take a
 * leading null argument, while the rest use the plain key forms.
 */
package com.google.apps.dots.android.modules.onboard.uithrottler;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UiThrottler {
  private static UiThrottler userEducation;
  private static UiThrottler permissionRequests;
  /**
   * Gains one entry per throttler made by makeThrottler. The two accessors create theirs only once
   * under the class lock, so they add at most two entries.
   */
  public static final List<UiThrottler> THROTTLERS = new ArrayList<>();

  public final Preferences prefs;
  private final AndroidWrappers$SystemClockWrapper clock;

  private final String category;
  private final boolean recordEventOnFirstAccess;
  public final boolean isGlobalThrottle;
  private final String ignoreThrottlingPreferenceKey;

  /**
   * Returns true at once when an override preference key is set and its value is true. Otherwise
   * it compares the last stored timestamp with now minus the period. With a one-day period of
   * 86,400,000 ms, a timestamp two days old passes and one an hour old does not.
   */
  public final boolean isAnyFeatureEligible(long throttlingPeriod) {
    if (ignoreThrottlingPreferenceKey != null
        && prefs.getBoolean(ignoreThrottlingPreferenceKey, false)) {
      return true;
    }

    long previousEventTimestamp;
    if (isGlobalThrottle) {
      previousEventTimestamp = prefs.getLong(null, prefKeyLastTimestamp(), 0L);
    } else {
      previousEventTimestamp = prefs.getLong(prefKeyLastTimestamp(), 0L);
    }
    // A stored zero means nothing has been recorded yet. Recording now makes the first call start
    // the clock, so with any positive period that first call returns false.
    if (recordEventOnFirstAccess && previousEventTimestamp == 0L) {
      previousEventTimestamp = recordEvent(null);
    }
    return previousEventTimestamp <= System.currentTimeMillis() - throttlingPeriod;
  }

  /**
   * Stores the current time and the feature id, which is null when called from the first-access
   * path. It returns that same time, so the eligibility check compares against exactly what was
   * saved.
   */
  public final long recordEvent(String featureId) {
    long timestamp = System.currentTimeMillis();
    if (isGlobalThrottle) {
      prefs.setLong(null, prefKeyLastTimestamp(), timestamp);
      prefs.setString(null, prefKeyLastFeatureId(), featureId);
    } else {
      prefs.setLong(prefKeyLastTimestamp(), timestamp);
      prefs.setString(prefKeyLastFeatureId(), featureId);
    }
    return timestamp;
  }

  /**
   * Provides a global User Education {@code UiThrottler}. This is used to throttle UI that be shown
   * to users.
   */
  public static synchronized UiThrottler userEducation() {
    if (userEducation == null) {
      userEducation =
          makeThrottler("userEducation", /*recordEventOnFirstAccess=*/ true,
              /*isGlobalThrottle=*/ false, "ignoreOverlayThrottling");
    }
    return userEducation;
  }

  /**
   * Provides a global UiThrottler for permission requests that are expected to be rare.
   */
  public static synchronized UiThrottler permissionRequests() {
    if (permissionRequests == null) {
      permissionRequests = makeThrottler(
          "permissionRequests", /*recordEventOnFirstAccess=*/ true,
          /*isGlobalThrottle=*/ true, /*ignoreThrottlingPreferenceKey=*/ null);
    }
    return permissionRequests;
  }

  private static UiThrottler makeThrottler(
      String category,
      boolean recordEventOnFirstAccess,
      boolean isGlobalThrottle,
      String ignoreThrottlingPreferenceKey) {
    Preferences prefs = NSInject.get(Preferences.class);
    UiThrottler throttler = new UiThrottler(prefs, category, /*recordEventOnFirstAccess=*/ true,
        isGlobalThrottle, ignoreThrottlingPreferenceKey);
    THROTTLERS.add(throttler);
    return throttler;
  }

  /**
   * Constructs a throttler storing its state in the given category of the preferences.
   */
  private UiThrottler(Preferences prefs, String category, boolean recordEventOnFirstAccess,
                      boolean isGlobalThrottle, String ignoreThrottlingPreferenceKey) {
    this(prefs, new AndroidWrappers$SystemClockWrapper(), category, recordEventOnFirstAccess,
        isGlobalThrottle, ignoreThrottlingPreferenceKey);
  }

  /**
   * Constructor which allows injection of custom dependencies.
   */
  private UiThrottler(Preferences prefs, AndroidWrappers$SystemClockWrapper clock, String category,
                      boolean recordEventOnFirstAccess, boolean isGlobalThrottle,
                      String ignoreThrottlingPreferenceKey) {
    this.prefs = prefs;
    this.clock = clock;
    this.category = category;
    this.recordEventOnFirstAccess = recordEventOnFirstAccess;
    this.isGlobalThrottle = isGlobalThrottle;
    this.ignoreThrottlingPreferenceKey = ignoreThrottlingPreferenceKey;
  }

  public final String prefKeyLastTimestamp() {
    // Keys are scoped by category; for example, "userEducation" gives
    // "uiThrottler_userEducation_lastTimestamp".
    return "uiThrottler_" + category + "_lastTimestamp";
  }

  public final String prefKeyLastFeatureId() {
    return "uiThrottler_" + category + "_lastFeatureId";
  }
}
