package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;

import java.util.function.Predicate;

/**
 * A predicate that returns <code>true</code> when the given input of type {@link XAxisValue} has the label as the dot symbol.
 */
public final class HasDotLabelPredicate implements Predicate<XAxisValue> {
  /**
   * The bit is tested first, so label_ is compared only when the label is marked as set.
   */
  @Override
  public boolean test(XAxisValue input) {
    // Bit 2 of bitField0_ marks a set label.
    return (input.bitField0_ & 2) != 0 && input.label_.equals("\u2219");
  }
}
