/*
 * Computes one numeric ranking feature from a contact's ranking feature set plus side inputs.
 */
package com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter;

import com.google.social.graph.autocomplete.client.suggestions.common.RankingFeatureSet;

/** Generates the features for scoring. */
interface ScoringFeatureGenerator {
  double getFeatureValue(RankingFeatureSet item, FeatureSideInput sideInput);
}
