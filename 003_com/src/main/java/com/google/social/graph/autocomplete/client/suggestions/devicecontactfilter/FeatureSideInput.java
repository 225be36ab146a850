package com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter;

import com.google.auto.value.AutoValue;

/** Container class for side inputs that may be needed for computing ranking features. */
@AutoValue
public abstract class FeatureSideInput {

  public abstract String getAccountName();

  /**
   * The caller supplies the time, so every feature in one pass is computed against the same
   * instant.
   */
  public abstract long getCurrentTimeMillis();

}
