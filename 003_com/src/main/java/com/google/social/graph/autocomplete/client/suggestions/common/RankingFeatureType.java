package com.google.social.graph.autocomplete.client.suggestions.common;

/**
 * Various types of features to be used in people ranking.
 */
public enum RankingFeatureType {
  UNKNOWN(0),
  TIMES_CONTACTED(1),
  SECONDS_SINCE_LAST_TIME_CONTACTED(2),
  IS_SECONDARY_GOOGLE_ACCOUNT(3),
  FIELD_TIMES_USED(4),
  FIELD_SECONDS_SINCE_LAST_TIME_USED(5);

  /**
   * Each explicit number equals the constant's position, so this field matches Enum.ordinal().
   * Keep them equal when adding constants.
   */
  private RankingFeatureType(int ordinal) {
    this.ordinal = ordinal;
  }

  public final int ordinal;
}
