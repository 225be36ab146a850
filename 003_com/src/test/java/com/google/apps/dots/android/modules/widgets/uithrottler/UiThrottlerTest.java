/*
 * Exercises the throttler against an in-memory state holding an ignore flag and the last event
 * time, which starts at the epoch. One test follows the cooldown. The first check finds nothing
 * recorded, records the current time and refuses. After the last event is moved back past the
 * cooldown, the check passes. A reset through a manager returns the time to the epoch. The other
 * test shows that an ignoring state passes even with an event just recorded.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import j$.time.Duration;
import j$.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A feature is eligible again only once the cooldown since its last event has passed. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UiThrottlerTest {

  private static final class State implements ThrottlerState {
    boolean ignore;
    /**
     * The epoch here means no event has been recorded yet; the throttler's first check overwrites
     * it.
     */
    Instant last = Instant.EPOCH;

    @Override
    public boolean ignoreThrottler() {
      return ignore;
    }

    @Override
    public Instant getLastEventTimestamp() {
      return last;
    }

    @Override
    public void setLastEvent$ar$ds(Instant time) {
      last = time;
    }
  }

  @Test
  public void cooldownCountsFromTheLastEvent() {
    State state = new State();
    UiThrottler throttler = new UiThrottler(state);

    // Never recorded: the first check records now, so the cooldown starts.
    assertFalse(throttler.isAnyFeatureEligible(Duration.ofHours(24)));
    assertNotEquals(Instant.EPOCH, state.last);

    // 25 hours back is more than the 24-hour cooldown, so the check passes.
    state.last = Instant.now().minus(Duration.ofHours(25));
    assertTrue(throttler.isAnyFeatureEligible(Duration.ofHours(24)));

    // The manager keeps its throttlers in the order given, so index 0 is the throttler whose state
    // the test holds, and the second throttler's separate state is untouched.
    UiThrottlerManager manager = new UiThrottlerManager(throttler, new UiThrottler(new State()));
    manager.throttlers.get(0).reset();
    assertEquals(Instant.EPOCH, state.last);
  }

  @Test
  public void ignoredThrottlerIsAlwaysEligible() {
    State state = new State();
    state.ignore = true;
    state.last = Instant.now();

    assertTrue(new UiThrottler(state).isAnyFeatureEligible(Duration.ofHours(24)));
  }
}
