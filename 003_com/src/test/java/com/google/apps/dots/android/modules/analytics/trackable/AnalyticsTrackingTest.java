package com.google.apps.dots.android.modules.analytics.trackable;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.VersionUtil;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Every tracked event goes through AnalyticsBase's track on the analytics queue to the program's
 * trackers (built: the language change's and the cards' events; the start's launch event, in
 * StartActivity, joins with the start). Within 30 seconds of a sent launch a launch counts once,
 * an event is tracked at most once, under mock networking nothing is sent, and events meant for
 * one tracker (GrowthKit, A2) don't reach the internal analytics tracker.
 */
@RunWith(ProgramTestRunner.class)
// Instrumented so that the events' clock (System.currentTimeMillis) is Robolectric's.
@Config(instrumentedPackages = "com.google.apps.dots.android.modules.analytics.trackable")
public class AnalyticsTrackingTest {

  @Before
  public void onADevice() {
    // The analytics tracker sends nothing under Robolectric's build fingerprint.
    ShadowBuild.setFingerprint("device/device/device:15/AP3A/1:user/release-keys");
  }

  /** The event hits the program's internal tracker handed the analytics back end. */
  private static List<Map<String, String>> sentEvents() {
    return GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).getBackend().getLocalHits()
        .stream().filter(hit -> "event".equals(hit.get("&t"))).collect(toList());
  }

  /** Tracks a launch as the start does, then waits until the analytics queue has run it. */
  private static void trackLaunch(LaunchEvent launch) throws Exception {
    launch.withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
    Queues.analytics().submit(() -> null).get(60, TimeUnit.SECONDS);
  }

  @Test
  public void launchesAreSentOncePerThirtySeconds() throws Exception {
    trackLaunch(new LaunchEvent());
    assertEquals(1, sentEvents().size());
    Map<String, String> sent = sentEvents().get(0);
    assertEquals(NSInject.get(AppMetadata.class).systemAnalyticsId, sent.get("&tid"));
    assertEquals("Launch", sent.get("&cd"));
    assertEquals("Internal", sent.get("&ec"));
    assertEquals("Launched", sent.get("&ea"));
    // The build and the platform go as their custom dimensions.
    assertEquals(Integer.toString(VersionUtil.getVersionCode(RuntimeEnvironment.getApplication())),
        sent.get("&cd58"));
    assertEquals("ANDROID_CLIENT", sent.get("&cd89"));

    // One instance is tracked at most once.
    LaunchEvent again = new LaunchEvent();
    trackLaunch(again);
    assertThrows(IllegalStateException.class,
        () -> again.withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false));
    // Within 30 s of the sent launch a new one is a duplicate; one millisecond later it is not.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
    trackLaunch(new LaunchEvent());
    assertEquals(1, sentEvents().size());
    ShadowSystemClock.advanceBy(Duration.ofMillis(1));
    trackLaunch(new LaunchEvent());
    assertEquals(2, sentEvents().size());
  }

  @Test
  public void mockNetworkingSendsNothingAndLeavesNoDuplicate() throws Exception {
    AccountPreferencesImpl prefs =
        (AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount();
    prefs.setBoolean("mockNetworkingEnabled", true);
    trackLaunch(new LaunchEvent());
    assertEquals(0, sentEvents().size());

    // The dropped launch was not remembered, so the next one is not taken for its duplicate.
    prefs.setBoolean("mockNetworkingEnabled", false);
    trackLaunch(new LaunchEvent());
    assertEquals(1, sentEvents().size());
  }

  @Test
  public void eventsMeantForOneTrackerSkipTheInternalTracker() throws Exception {
    // The language change's GrowthKit-only event (I18nUtil) is for the GrowthKit tracker alone.
    new GrowthKitOnlyEvent(105).logToGrowthKit();
    // A card's view-seen event (CardAnalyticsUtil and the sports cards) is for the A2 tracker alone.
    new ViewSeenEvent(false, 3).withoutView$ar$class_merging().track$ar$ds$26e7d567_0(true);
    trackLaunch(new LaunchEvent());

    assertEquals(List.of("Launched"), sentEvents().stream().map(hit -> hit.get("&ea")).collect(toList()));
  }
}
