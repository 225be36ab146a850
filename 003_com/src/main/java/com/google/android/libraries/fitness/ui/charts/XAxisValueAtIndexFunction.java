/*
 * Maps an index to the x-axis value at that position in a fixed list.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/**
 * A function to take x axis values from an input list.
 */
public final class XAxisValueAtIndexFunction implements Function<Integer, XAxisValue> {

  private final ImmutableList<XAxisValue> values;

  public XAxisValueAtIndexFunction(ImmutableList<XAxisValue> values) {
    this.values = values;
  }

  @Override
  public XAxisValue apply(Integer index) {
    // ImmutableList.get throws IndexOutOfBoundsException for an index outside zero to size minus
    // one, and a null Integer fails on unboxing.
    return values.get(index);
  }
}
