package com.google.android.libraries.fitness.ui.charts;

import com.google.common.collect.ImmutableList;

import java.util.function.Predicate;

/**
 * Accepts indices that are a multiple of the step, the index zero, or the index of the last item
 * in the list.
 */
public final class StepOrLastIndexMatcher implements Predicate<Integer> {
  private final int step;
  private final ImmutableList<?> values;

  public StepOrLastIndexMatcher(int step, ImmutableList<?> values) {
    this.step = step;
    this.values = values;
  }

  @Override
  public boolean test(Integer index) {
    // Both ends are kept: step 4 over 6 values accepts 0, 4 and 5. A step of zero throws
    // ArithmeticException.
    return index % step == 0 || index == 0 || index + 1 == values.size();
  }
}
