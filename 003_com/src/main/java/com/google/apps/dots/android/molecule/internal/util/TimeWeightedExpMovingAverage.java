package com.google.apps.dots.android.molecule.internal.util;

/**
 * A moving average whose weight (alpha) depends on the time since the previous sample; timestamp
 * is -1 until the first sample.
 */
public final class TimeWeightedExpMovingAverage extends ExpMovingAverageBase {
  public float alpha;
  public long timestamp = -1L;
}
