/*
 * Abstract builder whose four setters take contact and field usage counts and times and return
 * nothing, so calls cannot be chained. build() produces the RankingFeatureSet.
 */
package com.google.android.libraries.social.populous.suggestions.core;

/** Builder for RankingFeatureSet. */
public abstract class RankingFeatureSet$Builder {
  public abstract void setTimesContacted$ar$ds(int timesContacted);

  public abstract void setLastTimeContacted$ar$ds(long lastTimeContacted);

  public abstract void setFieldTimesUsed$ar$ds(int fieldTimesUsed);

  public abstract void setFieldLastTimeUsed$ar$ds(long fieldLastTimeUsed);

  /** Builds the RankingFeatureSet. */
  public abstract RankingFeatureSet build();
}
