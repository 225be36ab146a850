package com.google.android.libraries.fitness.ui.charts;

import com.google.common.collect.ImmutableList;

import java.util.function.Predicate;

/**
 * A predicate to filter out elements by index with the given step size.
 *
 * <p>This predicate always returns <code>true</code> for the index zero and for the index that
 * corresponds to the last item in the list.
 */
public final class StepOrLastIndexPredicate implements Predicate<Integer> {
  private final int step;
  private final ImmutableList<?> values;

  public StepOrLastIndexPredicate(int step, ImmutableList<?> values) {
    this.step = step;
    this.values = values;
  }

  @Override
  public boolean test(Integer index) {
    // Step 3 over 8 values accepts 0, 3, 6 and 7. A step of zero throws ArithmeticException, and a
    // null index throws on unboxing.
    return index % step == 0 || index == 0 || index + 1 == values.size();
  }
}
