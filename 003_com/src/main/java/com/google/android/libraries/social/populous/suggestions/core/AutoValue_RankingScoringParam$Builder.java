/*
 * Collects a feature type, a weight and an exponent for one scoring parameter and builds an
 * immutable AutoValue_RankingScoringParam. All three are required.
 */
package com.google.android.libraries.social.populous.suggestions.core;

final class AutoValue_RankingScoringParam$Builder extends RankingScoringParam$Builder {
  private RankingFeatureType featureType;
  private Double weight;
  private Double exponent;

  @Override
  public void setFeatureType$ar$ds(RankingFeatureType type) {
    // Null is rejected here, so a null type fails at the setter rather than at build().
    if (type == null) {
      throw new NullPointerException("Null featureType");
    }
    this.featureType = type;
  }

  @Override
  public void setWeight$ar$ds(double weight) {
    this.weight = weight;
  }

  @Override
  public void setExponent$ar$ds(double exponent) {
    this.exponent = exponent;
  }

  @Override
  public RankingScoringParam build() {
    // Weight and exponent are boxed so that an unset one is null; setting only the type gives
    // "Missing required properties: weight exponent".
    if (featureType == null || weight == null || exponent == null) {
      throw new IllegalStateException("Missing required properties:"
          + (featureType == null ? " featureType" : "") + (weight == null ? " weight" : "")
          + (exponent == null ? " exponent" : ""));
    }
    return new AutoValue_RankingScoringParam(featureType, weight, exponent);
  }
}
