package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;

/**
 * Implementations of this interface calculate single features for scoring.
 */
interface ScoringFeatureGenerator {

  /**
   * Generates a feature value from the provided data.
   *
   * @param featureSet The set of features that were generated for the candidate.
   * @param sideInput The information about the request that may be useful for feature generation.
   * @return The feature value for the candidate.
   */
  double getFeatureValue(RankingFeatureSet featureSet, FeatureSideInput sideInput);
}
