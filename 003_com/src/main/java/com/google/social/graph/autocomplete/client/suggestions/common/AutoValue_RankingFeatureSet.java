/*
 * Holds the six properties of a RankingFeatureSet in final fields behind plain getters, and its
 * Builder collects values before building. The builder keeps the four counters boxed so null marks
 * them as unset, and build() checks for that. The account strings get no such check.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

/**
 * The value class of {@link RankingFeatureSet}. The account name and type stay null when not set
 * (DEFAULT_RANKING_FEATURE_SET sets only the four counters); the counters are required.
 */
final class AutoValue_RankingFeatureSet extends RankingFeatureSet {
  private final String ownerAccountName;
  private final String ownerAccountType;
  private final int timesContacted;
  private final long lastTimeContacted;
  private final int fieldTimesUsed;
  private final long fieldLastTimeUsed;

  /**
   * Private, so instances come only from Builder.build(), after its required-field check.
   */
  private AutoValue_RankingFeatureSet(String ownerAccountName, String ownerAccountType,
      int timesContacted, long lastTimeContacted, int fieldTimesUsed, long fieldLastTimeUsed) {
    this.ownerAccountName = ownerAccountName;
    this.ownerAccountType = ownerAccountType;
    this.timesContacted = timesContacted;
    this.lastTimeContacted = lastTimeContacted;
    this.fieldTimesUsed = fieldTimesUsed;
    this.fieldLastTimeUsed = fieldLastTimeUsed;
  }

  @Override
  public String getOwnerAccountName() {
    return ownerAccountName;
  }

  @Override
  public String getOwnerAccountType() {
    return ownerAccountType;
  }

  @Override
  public int getTimesContacted() {
    return timesContacted;
  }

  @Override
  public long getLastTimeContacted() {
    return lastTimeContacted;
  }

  @Override
  public int getFieldTimesUsed() {
    return fieldTimesUsed;
  }

  @Override
  public long getFieldLastTimeUsed() {
    return fieldLastTimeUsed;
  }

  @Override
  public String toString() {
    // Lists all six properties in declaration order, and a null account string prints as "null".
    return "RankingFeatureSet{ownerAccountName=" + ownerAccountName + ", ownerAccountType="
        + ownerAccountType + ", timesContacted=" + timesContacted + ", lastTimeContacted="
        + lastTimeContacted + ", fieldTimesUsed=" + fieldTimesUsed + ", fieldLastTimeUsed="
        + fieldLastTimeUsed + "}";
  }

  static final class Builder extends RankingFeatureSet.Builder {
    private String ownerAccountName;
    private String ownerAccountType;
    /**
     * Boxed so that null can mean never set, which an int default of 0 could not show.
     */
    private Integer timesContacted;
    private Long lastTimeContacted;
    private Integer fieldTimesUsed;
    private Long fieldLastTimeUsed;

    /**
     * Package-private, so the builder can only be made from inside this package.
     */
    Builder() {}

    /**
     * Each setter only stores its value and returns this builder so calls chain, and a later call
     * to the same setter replaces the earlier value.
     */
    @Override
    public RankingFeatureSet.Builder setOwnerAccountName(String ownerAccountName) {
      this.ownerAccountName = ownerAccountName;
      return this;
    }

    @Override
    public RankingFeatureSet.Builder setOwnerAccountType(String ownerAccountType) {
      this.ownerAccountType = ownerAccountType;
      return this;
    }

    @Override
    public RankingFeatureSet.Builder setTimesContacted(int timesContacted) {
      this.timesContacted = timesContacted;
      return this;
    }

    @Override
    public RankingFeatureSet.Builder setLastTimeContacted(long lastTimeContacted) {
      this.lastTimeContacted = lastTimeContacted;
      return this;
    }

    @Override
    public RankingFeatureSet.Builder setFieldTimesUsed(int fieldTimesUsed) {
      this.fieldTimesUsed = fieldTimesUsed;
      return this;
    }

    @Override
    public RankingFeatureSet.Builder setFieldLastTimeUsed(long fieldLastTimeUsed) {
      this.fieldLastTimeUsed = fieldLastTimeUsed;
      return this;
    }

    @Override
    public RankingFeatureSet build() {
      // All four counters must have been set, even to 0, while the account strings may stay null.
      if (timesContacted == null || lastTimeContacted == null || fieldTimesUsed == null
          || fieldLastTimeUsed == null) {
        // Names every missing counter, not just the first: with only timesContacted and
        // fieldTimesUsed set, the message is "Missing required properties: lastTimeContacted
        // fieldLastTimeUsed".
        throw new IllegalStateException("Missing required properties:"
            + (timesContacted == null ? " timesContacted" : "")
            + (lastTimeContacted == null ? " lastTimeContacted" : "")
            + (fieldTimesUsed == null ? " fieldTimesUsed" : "")
            + (fieldLastTimeUsed == null ? " fieldLastTimeUsed" : ""));
      }
      // Unboxing the counters cannot meet null here, since the check above throws whenever any of
      // them is null.
      return new AutoValue_RankingFeatureSet(ownerAccountName, ownerAccountType, timesContacted,
          lastTimeContacted, fieldTimesUsed, fieldLastTimeUsed);
    }
  }
}
