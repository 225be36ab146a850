package com.google.android.libraries.social.populous.suggestions.core;

/** Builder for RankingScoringParam. */
public abstract class RankingScoringParam$Builder {
  public abstract void setFeatureType$ar$ds(RankingFeatureType type);

  public abstract void setWeight$ar$ds(double weight);

  public abstract void setExponent$ar$ds(double exponent);

  /**
   * Builds the param from the values set on this builder.
   */
  public abstract RankingScoringParam build();
}
