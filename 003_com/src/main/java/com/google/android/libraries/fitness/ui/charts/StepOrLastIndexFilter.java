package com.google.android.libraries.fitness.ui.charts;

import com.google.common.collect.ImmutableList;

import java.util.function.Predicate;

/**
 * A predicate to filter out elements by index with the given step size.
 *
 * <p>This predicate always returns {@code true} for the index zero and for the index that
 * corresponds to the last item in the list.
 */
public final class StepOrLastIndexFilter implements Predicate<Integer> {

  private final int step;
  private final ImmutableList<?> values;

  public StepOrLastIndexFilter(int step, ImmutableList<?> values) {
    this.step = step;
    this.values = values;
  }

  @Override
  public boolean test(Integer index) {
    // Step 5 over 11 values accepts 0, 5 and 10, where the last index is also a multiple. A step
    // of zero throws ArithmeticException.
    return index % step == 0 || index == 0 || index + 1 == values.size();
  }
}
