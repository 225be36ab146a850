package com.google.apps.dots.android.modules.onboard.uithrottler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The UI throttlers keep the last event's time in the preferences and wait a period after it. */
@RunWith(ProgramTestRunner.class)
public class UiThrottlerTest {

  @Test
  public void throttlersWaitAPeriodAfterTheLastEventUnlessTold() {
    Preferences prefs = NSDepend.prefs();
    // The global throttle: the first check records an event, so a new install waits a full period.
    UiThrottler permissions = UiThrottler.permissionRequests();
    assertFalse(permissions.isAnyFeatureEligible(60_000L));
    assertTrue(permissions.isAnyFeatureEligible(0L));
    // A last event two minutes old: the period is over.
    prefs.setLong(permissions.prefKeyLastTimestamp(), System.currentTimeMillis() - 120_000L);
    assertTrue(permissions.isAnyFeatureEligible(60_000L));
    permissions.recordEvent("location");
    assertFalse(permissions.isAnyFeatureEligible(60_000L));

    // The user education throttle waits too, unless its override preference is on.
    UiThrottler education = UiThrottler.userEducation();
    assertFalse(education.isAnyFeatureEligible(60_000L));
    prefs.setBoolean("ignoreOverlayThrottling", true);
    assertTrue(education.isAnyFeatureEligible(60_000L));
  }
}
