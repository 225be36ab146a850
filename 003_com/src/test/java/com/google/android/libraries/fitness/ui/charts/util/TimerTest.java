/*
 * Uses the chart Timer with Robolectric's main looper, stepping the clock by hand. One test
 * schedules two 100 ms tasks, cancels one through the handle from runDelayed$ar$class_merging, and
 * checks that nothing has run at 50 ms and only the kept task has run at 110 ms. The other test
 * checks that flush runs pending tasks at once, in the order they were scheduled, and that they
 * don't run again when their delays pass.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The chart timer runs delayed work once: after its delay, at a flush, or never once cancelled. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TimerTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own timer and list.
   */
  private final Timer timer = new Timer();
  private final List<String> ran = new ArrayList<>();

  @Test
  public void delayedWorkRunsAfterItsDelayUnlessCancelled() {
    timer.runDelayed(100, () -> ran.add("kept"));
    Timer$$ExternalSyntheticLambda3 cancelled = timer.runDelayed$ar$class_merging(100, () -> ran.add("cancelled"));
    cancelled.cancel();

    // 50 ms is short of the 100 ms delay, so nothing may have run yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    assertEquals(List.of(), ran);
    // The clock is now at 110 ms in total, past the delay; only the task that was not cancelled
    // runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    assertEquals(List.of("kept"), ran);
  }

  @Test
  public void flushRunsPendingWorkNowInOrderAndOnlyOnce() {
    // The longer delay is scheduled first, so the order after flush follows scheduling, not delay
    // length.
    timer.runDelayed(300, () -> ran.add("first"));
    timer.runDelayed(100, () -> ran.add("second"));

    timer.flush();
    assertEquals(List.of("first", "second"), ran);

    // 400 ms passes both delays; the list must not gain repeats.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(List.of("first", "second"), ran);
  }
}
