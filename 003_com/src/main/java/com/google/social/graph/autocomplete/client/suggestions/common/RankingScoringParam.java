/*
 * Scoring setting for one ranking feature: the feature type, its weight and its exponent.
 * Instances are made through Builder, whose setters return the builder so calls can be chained
 * before build.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

public abstract class RankingScoringParam {
  public abstract RankingFeatureType getFeatureType();
  public abstract double getWeight();
  public abstract double getExponent();

  public abstract static class Builder {
    public abstract Builder setFeatureType(RankingFeatureType featureType);

    /**
     * Sets the feature weight.
     */
    public abstract Builder setWeight(double weight);

    /**
     * Sets the feature's exponent.
     */
    public abstract Builder setExponent(double exponent);

    public abstract RankingScoringParam build();
  }
}
