/*
 * Value type for the contact and field usage signals used to rank a person, with the owning
 * account's name and type. Instances come only from Builder, whose implementation is the generated
 * AutoValue_RankingFeatureSet; the default set fills the four counters and times with zero.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

public abstract class RankingFeatureSet {

  public static Builder builder() {
    return new AutoValue_RankingFeatureSet.Builder();
  }

  // A set of default values for all features that we expose at the time of
  // writing.
  public static final RankingFeatureSet DEFAULT_RANKING_FEATURE_SET = builder()
      .setTimesContacted(0)
      .setLastTimeContacted(0L)
      .setFieldTimesUsed(0)
      .setFieldLastTimeUsed(0L)
      .build();

  /**
   * The default set leaves this and the account type unset, unlike the four counters and times.
   */
  public abstract String getOwnerAccountName();

  public abstract String getOwnerAccountType();

  public abstract int getTimesContacted();

  public abstract long getLastTimeContacted();

  public abstract int getFieldTimesUsed();

  public abstract long getFieldLastTimeUsed();

  public abstract static class Builder {
    public abstract Builder setOwnerAccountName(String accountName);

    public abstract Builder setOwnerAccountType(String accountType);

    public abstract Builder setTimesContacted(int timesContacted);

    /**
     * Despite the getter's name, the parameter name gives this value in seconds.
     */
    public abstract Builder setLastTimeContacted(long timeInSeconds);

    public abstract Builder setFieldTimesUsed(int fieldTimesUsed);

    public abstract Builder setFieldLastTimeUsed(long fieldLastTimeUsed);

    public abstract RankingFeatureSet build();
  }
}
