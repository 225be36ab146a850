package com.google.android.libraries.mechanics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The springs chart values move along (the app's chart cards, modules/chart/BoundChartView, animate
 * bars, points and alphas through them): a spring starts at the value and velocity it is given,
 * ends at its target, and a snapped value runs frames until it rests there.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AnimatedValueTest {

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void everySpringKindStartsWhereItIsAndSettlesAtItsTarget() {
    // Underdamped, critically damped (the charts' NO_BOUNCE) and overdamped.
    for (float ratio : new float[] {0.5f, 1.0f, 2.0f}) {
      SpringMotion motion = new SpringMotion(1000L, 100f, 20f, 300f, new Spring(500f, ratio));
      assertEquals(20f, motion.calculateValue(1000L), 0.001f);
      assertEquals(300f, motion.calculateVelocity(1000L), 0.01f);
      // The velocity is the slope of the value (checked over 2 ms around 1.1 s).
      float slope = (motion.calculateValue(1101L) - motion.calculateValue(1099L)) / 0.002f;
      assertEquals(slope, motion.calculateVelocity(1100L), Math.abs(slope) * 0.02f + 0.5f);
      assertEquals(100f, motion.calculateValue(5000L), 0.01f);
      assertEquals(0f, motion.calculateVelocity(5000L), 0.01f);
    }
    // From rest, only the underdamped spring passes its target.
    float highestUnder = Float.NEGATIVE_INFINITY;
    float highestCritical = Float.NEGATIVE_INFINITY;
    SpringMotion under = new SpringMotion(0L, 1f, 0f, 0f, new Spring(500f, 0.5f));
    SpringMotion critical = new SpringMotion(0L, 1f, 0f, 0f, new Spring(500f, 1.0f));
    for (long t = 0; t <= 1000; t += 5) {
      highestUnder = Math.max(highestUnder, under.calculateValue(t));
      highestCritical = Math.max(highestCritical, critical.calculateValue(t));
    }
    assertTrue(highestUnder > 1.1f);
    assertTrue(highestCritical <= 1f);
  }

  @Test
  public void snappedValueAnimatesFrameByFrameUntilItRestsAtTheTarget() {
    AnimatedValue value = new AnimatedValue();
    value.setDefaultSpring(new Spring(500f, 1.0f));
    List<Float> frames = new ArrayList<>();
    int[] retargetedAt = {-1};
    value.addUpdateListener(() -> {
      frames.add(value.get());
      // Past halfway, a new target: the spring goes on from the value and velocity it has.
      if (retargetedAt[0] < 0 && value.get() > 0.5f) {
        retargetedAt[0] = frames.size() - 1;
        value.snapTo(0.25f);
      }
    });
    assertEquals(0f, value.get(), 0f);

    value.snapTo(1f);
    // The target is known at once; the value gets there frame by frame.
    assertEquals(1f, value.getEndValue(), 0f);
    idle(3000);

    int turn = retargetedAt[0];
    assertTrue(turn > 1);
    for (int i = 1; i <= turn; i++) {
      assertTrue(frames.get(i) >= frames.get(i - 1));
    }
    float atTurn = frames.get(turn);
    assertTrue(atTurn < 1f);
    // Still rising after the new target (the velocity is kept), then down to rest at 0.25.
    assertTrue(frames.get(turn + 1) > atTurn);
    assertEquals(0.25f, frames.get(frames.size() - 1), 0f);
    assertEquals(0.25f, value.get(), 0f);
    assertEquals(0f, value.getVelocity(), 0f);
    // At rest the animator has stopped: no more frames.
    int framesAtRest = frames.size();
    idle(500);
    assertEquals(framesAtRest, frames.size());

    // set() jumps at once, in one update.
    value.set(3f);
    assertEquals(framesAtRest + 1, frames.size());
    assertEquals(3f, frames.get(framesAtRest), 0f);
  }
}
