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
   * RectF.intersect also shrinks rect to the overlap when it returns true, so later tests compare
   * against the smaller rectangle.
   */
  @Override
  public boolean test(RectF bounds) {
    return rect.intersect(bounds);
  }
}
