package com.google.apps.dots.android.newsstand.diskcache;

import java.util.Random;

/**
 * Samples a fixed number of values, each slot holding a given value with probability proportional
 * to its weight (sampling with replacement).
 */
public final class WeightedReservoirSampler {
  private final Random random = new Random();
  private final int[] samples;
  private double totalWeight;

  public WeightedReservoirSampler(int size) {
    samples = new int[size];
  }

  /**
   * Offers one value. Each slot takes it with probability weight / (total weight so far), so the
   * first value with a positive weight fills every slot.
   */
  public void next(int value, long weight) {
    if (weight <= 0) return;
    totalWeight += weight;
    double p = weight / totalWeight;
    for (int i = 0; i < samples.length; i++) {
      if (random.nextDouble() < p) {
        samples[i] = value;
      }
    }
  }

  /**
   * Returns a copy of the samples, or null when no value with a positive weight was offered.
   */
  public int[] getSamples() {
    return totalWeight > 0 ? samples.clone() : null;
  }
}
