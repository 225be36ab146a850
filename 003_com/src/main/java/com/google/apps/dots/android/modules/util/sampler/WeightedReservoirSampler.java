package com.google.apps.dots.android.modules.util.sampler;

import java.util.Random;

// Reservoir Sampler with the goal of collecting a subset of a given size with probability based on score.
public final class WeightedReservoirSampler {
  public double totalWeight;
  public final Random random;
  public final int[] samples;

  public WeightedReservoirSampler() {
    random = new Random();
    samples = new int[200];
    totalWeight = 0;
  }

  /**
   * Result is always in [0, 200]. Each gap is 1 + floor(log(rand) / log(q)); with p = 0.1 and rand
   * = 0.5 that is 1 + floor(6.58) = 7 trials.
   */
  public final int binomial(double p) {
    // Counts the successes among 200 Bernoulli trials with success probability p by summing the
    // geometrically distributed gaps between successes.
    if (p <= 0) {
      return 0; // Zero successes at probability zero.
    }
    // Now p > 0.
    double q = 1 - p;
    if (p > 0.5) {
      // Count the failures instead, so that p stays at most 0.5.
      return 200 - binomial(q);
    }
    // Now 0 < p <= 0.5, so 0.5 <= q < 1.
    final double logQ = Math.log(q);
    double numFailures = 0;
    int count = 0;
    while (true) {
      double rand = random.nextDouble();
      // Trials up to and including the next success.
      numFailures += 1 + Math.floor(Math.log(rand) / logQ);
      // Stops once the next success would fall past trial 200.
      if (!(numFailures <= 200)) {
        return count;
      }
      count++;
    }
  }
}
