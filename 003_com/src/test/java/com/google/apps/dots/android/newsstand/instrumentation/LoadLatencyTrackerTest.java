/*
 * Starts loads for nine posts on a tracker with a no-op callback and checks its map keyed by post
 * id. The map holds eight entries and drops the earliest, a second start keeps the first entry,
 * and a failure removes its entry. A trim at 0.5 keeps the remaining entries, while a trim at 0
 * empties the map.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Article loads are tracked in a bounded map that a full trim empties. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadLatencyTrackerTest {

  @Test
  public void articleLoadsAreBoundedFirstStartWinsAndOnlyFullTrimClears() {
    LoadLatencyTracker tracker = new LoadLatencyTracker(strength -> {});
    // Nine starts, post1 to post9, against a limit of eight leave 9 − 8 = 1 dropped, the first
    // one.
    for (int i = 1; i <= 9; i++) {
      tracker.articleLoadStart("post" + i);
    }
    assertEquals(8, tracker.articleLoadStartTimeMillis.size());
    assertFalse(tracker.articleLoadStartTimeMillis.containsKey("post1"));

    LoadLatencyTracker.LoadLatencyData first = tracker.articleLoadStartTimeMillis.get("post2");
    tracker.articleLoadStart("post2");
    // assertSame compares identity, so the repeated start left the original entry in place.
    assertSame(first, tracker.articleLoadStartTimeMillis.get("post2"));

    tracker.articleLoadFail("post2");
    assertFalse(tracker.articleLoadStartTimeMillis.containsKey("post2"));

    // After the failure 8 − 1 = 7 entries remain, and a trim at 0.5 keeps all of them.
    tracker.trim(0.5f);
    assertEquals(7, tracker.articleLoadStartTimeMillis.size());
    tracker.trim(0f);
    assertTrue(tracker.articleLoadStartTimeMillis.isEmpty());
  }
}
