/*
 * Abstract builder for a scoring param's feature type, weight and exponent. The abstract setters
 * return nothing, and build() yields the RankingScoringParam.
 */
package com.google.android.libraries.social.populous.suggestions.core;

/** Builder for RankingScoringParam. */
public abstract class RankingScoringParam$Builder {
  public abstract void setFeatureType$ar$ds(RankingFeatureType type);

  public abstract void setWeight$ar$ds(double weight);

  public abstract void setExponent$ar$ds(double exponent);

  public abstract RankingScoringParam build();

  /**
   * Each final setter forwards to its void counterpart and returns this, so calls can be chained,
   * e.g. builder().setWeight(2.0).setExponent(0.5).build().
   */
  public final RankingScoringParam$Builder setFeatureType(RankingFeatureType type) {
    setFeatureType$ar$ds(type);
    return this;
  }

  public final RankingScoringParam$Builder setWeight(double weight) {
    setWeight$ar$ds(weight);
    return this;
  }

  public final RankingScoringParam$Builder setExponent(double exponent) {
    setExponent$ar$ds(exponent);
    return this;
  }
}
