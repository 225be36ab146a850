/*
 * Builds KenBurnsAnimation animators for a view inside a set-up Activity and reads back the scaleX
 * start and end values. The first case gives explicit start and end scales and a duration. The
 * second case leaves both scales to the min/max scale range, with equal bounds so the outcome is
 * fixed. startDurationMs is zeroed in both cases before createAnimator.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Ken Burns zoom runs between the scales it is given, or ones picked from its scale range. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class KenBurnsAnimationTest {

  /**
   * Finds the child of the set that animates scaleX and samples it at fractions 0 and 1 to get its
   * start and end scale. Each child is cast to ObjectAnimator, and the test fails if no child
   * animates scaleX.
   */
  private static float[] scaleXRange(AnimatorSet looping) {
    for (Animator child : looping.getChildAnimations()) {
      ObjectAnimator animator = (ObjectAnimator) child;
      if (animator.getPropertyName().equals("scaleX")) {
        animator.setCurrentFraction(0f);
        float start = (Float) animator.getAnimatedValue();
        animator.setCurrentFraction(1f);
        return new float[] {start, (Float) animator.getAnimatedValue()};
      }
    }
    throw new AssertionError("no scaleX animation");
  }

  @Test
  public void zoomsBetweenGivenOrRangeScales() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View view = new View(activity);

    KenBurnsAnimation given = new KenBurnsAnimation().setStartScale(1.1f).setDuration(10000L);
    // With start 1.1 and end 1.4, the scaleX child runs from 1.1 to 1.4, and the set reports the
    // 10000 ms duration it was given.
    given.endScale = 1.4f;
    given.startDurationMs = 0;
    AnimatorSet looping = given.createAnimator(view);
    assertEquals(10000L, looping.getDuration());
    assertArrayEquals(new float[] {1.1f, 1.4f}, scaleXRange(looping), 0.0001f);

    // Without given scales both ends come from the (here single-valued) scale range.
    KenBurnsAnimation ranged =
        new KenBurnsAnimation().setMinScaleFactor(1.3f).setMaxScaleFactor(1.3f);
    ranged.startDurationMs = 0;
    // Min and max are both 1.3, so any pick from the range is 1.3, and both ends come out as 1.3.
    assertArrayEquals(new float[] {1.3f, 1.3f}, scaleXRange(ranged.createAnimator(view)), 0.0001f);
  }
}
