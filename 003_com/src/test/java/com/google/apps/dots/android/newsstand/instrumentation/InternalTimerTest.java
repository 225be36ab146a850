/*
 * Reads the private PerfTimer of an InternalTimer by reflection and watches its closed-event list
 * as calls pass through the InternalTimer. A backdated event closes one event at once; start-end
 * pairs named Untracked and StartActivity add none. A refresh pair and a lone HomeIntentBuilder
 * end together bring the count to two, and a flush empties the list. The second test drives the
 * PerfTimer directly and checks the closed event's key and both times.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.debug.PerfTimer;
import com.google.apps.dots.android.modules.debug.PerfTimer$EventKey;
import com.google.apps.dots.android.modules.debug.PerfTimer$TimingEvent;

import host.ProgramTestRunner;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The internal timer records only the launch events it tracks (and refreshes), only inside a launch
 * span, takes the process-start backdate, and logs an end it never saw start instead of failing.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class InternalTimerTest {

  @Test
  public void recordsTrackedEventsInTheLaunchSpanOnly() throws Exception {
    InternalTimer internalTimer = new InternalTimer();
    // The field is private, so setAccessible must come before get can read it.
    Field field = InternalTimer.class.getDeclaredField("timer");
    field.setAccessible(true);
    PerfTimer timer = (PerfTimer) field.get(internalTimer);

    // The backdate alone leaves one closed event.
    internalTimer.backdate$ar$edu$ar$ds(0L, 1);
    assertEquals(1, timer.closedEvents.size());

    internalTimer.start$ar$edu("Untracked", 2);
    internalTimer.end$ar$edu("Untracked", 2);
    internalTimer.start$ar$edu("StartActivity", 3);
    internalTimer.end$ar$edu("StartActivity", 3);
    // Neither pair changed the count, which is still one.
    assertEquals(1, timer.closedEvents.size());

    internalTimer.start$ar$edu$a81d8c61_0("Refresh ReadNowList, getFresh: true_1_42", "k", 10L, 2);
    internalTimer.end$ar$edu$a81d8c61_0("Refresh ReadNowList, getFresh: true_1_42", "k", 20L, 2);
    internalTimer.end$ar$edu("HomeIntentBuilder", 2);
    // Together, the refresh pair and the end with no start raise the count to two.
    assertEquals(2, timer.closedEvents.size());

    // The flush leaves the list empty.
    internalTimer.flushLatencyEvents();
    assertEquals(0, timer.closedEvents.size());
  }

  @Test
  public void aClosedEventKeepsItsKeyAndTiming() throws Exception {
    Field field = InternalTimer.class.getDeclaredField("timer");
    field.setAccessible(true);
    PerfTimer timer = (PerfTimer) field.get(new InternalTimer());
    // A key with a null second part.
    PerfTimer$EventKey key = new PerfTimer$EventKey("StartActivity", null);

    // The list was empty, so get(0) below is this event, holding start 100 and end 250.
    timer.start$ar$ds$26e162f3_0(key, 100L);
    timer.end$ar$ds$2181df7_0(key, 250L);

    PerfTimer$TimingEvent event = timer.closedEvents.get(0);
    assertEquals(key, event.key);
    assertEquals(100L, event.timingInfo.startMs);
    assertEquals(250L, event.timingInfo.endMs);
  }
}
