package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;

import java.util.function.ToDoubleFunction;

/**
 * A function to convert a {@link YAxisValue} to its double value.
 */
public final class YAxisValueToDouble implements ToDoubleFunction<YAxisValue> {

  /**
   * The field is read directly, so a null value throws NullPointerException.
   */
  @Override
  public double applyAsDouble(YAxisValue value) {
    return value.value_;
  }
}
