package com.google.android.libraries.fitness.ui.charts;

import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Bounds are kept when they overlap the given rectangle. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class RectFIntersectsPredicateTest {

  @Test
  public void eachBoundsIsTestedAgainstTheWholeRectangle() {
    RectFIntersectsPredicate predicate = new RectFIntersectsPredicate(new RectF(0, 0, 100, 100));

    // The first bounds overlap only the left part; the second only the right part.
    assertTrue(predicate.test(new RectF(-10, 0, 10, 100)));
    assertTrue(predicate.test(new RectF(90, 0, 110, 100)));
  }
}
