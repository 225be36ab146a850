package com.google.android.libraries.fitness.ui.charts.draw;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

/**
 * Provides commonly used {@link DrawCommandPredicate} implementations for reuse.
 */
public final class DrawCommandPredicates {
  /**
   * Each call returns a new predicate that takes no tag argument.
   */
  public static DrawCommandPredicate tag$ar$edu$ar$ds() {
    return new DrawCommandPredicate() {
      @Override
      public boolean apply(DrawCommand drawCommand) {
        // Matches any command that has at least one tag.
        return Iterables.any(drawCommand.tags(), new Predicate<DrawCommand$Tag>() {
          @Override
          public boolean apply(DrawCommand$Tag tag) {
            // The kind does not change the result, so the outcome depends only on whether tags()
            // is empty.
            tag.kind$ar$edu$6d125f44_0$ar$ds();
            return true;
          }
        });
      }
    };
  }
}
