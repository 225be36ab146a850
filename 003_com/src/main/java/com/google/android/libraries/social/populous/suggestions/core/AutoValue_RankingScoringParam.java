/*
 * Immutable holder of one scoring parameter: the feature type it applies to, with its weight and
 * exponent.
 */
package com.google.android.libraries.social.populous.suggestions.core;

final class AutoValue_RankingScoringParam extends RankingScoringParam {
  private final RankingFeatureType featureType;
  private final double weight;
  private final double exponent;

  /**
   * Stores the values as given; build() has checked for null, and no range is checked for weight
   * or exponent.
   */
  AutoValue_RankingScoringParam(RankingFeatureType featureType, double weight, double exponent) {
    this.featureType = featureType;
    this.weight = weight;
    this.exponent = exponent;
  }

  @Override
  public RankingFeatureType getFeatureType() {
    return featureType;
  }

  @Override
  public double getWeight() {
    return weight;
  }

  @Override
  public double getExponent() {
    return exponent;
  }

  @Override
  public String toString() {
    return "RankingScoringParam{featureType=" + featureType + ", weight=" + weight
        + ", exponent=" + exponent + "}";
  }
}
