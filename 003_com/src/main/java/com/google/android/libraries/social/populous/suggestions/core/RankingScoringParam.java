package com.google.android.libraries.social.populous.suggestions.core;

/**
 * A scoring parameter for ranking a suggestion: the ranking feature it applies to, together with
 * its weight and exponent.
 */
public abstract class RankingScoringParam {
    /**
     * Returns a new builder for RankingScoringParam.
     */
    public static RankingScoringParam$Builder builder() {
        // Each call returns a fresh builder holding no values from earlier params.
        return new AutoValue_RankingScoringParam$Builder();
    }

    /**
     * Returns the type of the ranking feature that should be scored.
     */
    public abstract RankingFeatureType getFeatureType();

    /**
     * Returns the weight of this scoring param.
     */
    public abstract double getWeight();

    /**
     * Returns the exponent of this scoring param.
     */
    public abstract double getExponent();
}
