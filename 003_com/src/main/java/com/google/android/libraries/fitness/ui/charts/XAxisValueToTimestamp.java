package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;

import java.util.function.ToLongFunction;

/**
 * A function to convert a {@link XAxisValue} to its timestamp.
 */
public final class XAxisValueToTimestamp implements ToLongFunction<XAxisValue> {

  /**
   * The field is read directly with no unit conversion; a null value throws NullPointerException.
   */
  @Override
  public long applyAsLong(XAxisValue value) {
    return value.timestamp_;
  }
}
