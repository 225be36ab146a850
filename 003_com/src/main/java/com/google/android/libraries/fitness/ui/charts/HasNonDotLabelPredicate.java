package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;

import java.util.function.Predicate;

/**
 * A predicate that returns {@code true} when the given input of type {@link XAxisValue} has a label
 * and the label is not the dot symbol.
 */
public final class HasNonDotLabelPredicate implements Predicate<XAxisValue> {
  /**
   * A label whose bit is not set returns false, so this is not the exact opposite of
   * HasDotLabelPredicate.
   */
  @Override
  public boolean test(XAxisValue input) {
    // Bit 2 of bitField0_ marks a set label.
    return (input.bitField0_ & 2) != 0 && !input.label_.equals("\u2219");
  }
}
