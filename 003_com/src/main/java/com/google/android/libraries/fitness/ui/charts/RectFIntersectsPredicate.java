package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import java.util.function.Predicate;

/**
 * A predicate that returns <code>true</code> for any {@link RectF} that intersects with
 * the given one, and <code>false</code> otherwise.
 */
public final class RectFIntersectsPredicate implements Predicate<RectF> {

  private final RectF rect;

  public RectFIntersectsPredicate(RectF rect) {
    this.rect = rect;
  }

  /**
   * RectF.intersects leaves rect unchanged, so every test compares against the given rectangle.
   */
  @Override
  public boolean test(RectF bounds) {
    return RectF.intersects(rect, bounds);
  }
}
