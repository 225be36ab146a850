package com.google.apps.dots.android.molecule.internal.util;

/**
 * An exponential moving average: the caller blends each new sample into average and sets
 * initialized once the first sample is in.
 */
public abstract class ExpMovingAverageBase {
  public float average;
  public boolean initialized;
}
