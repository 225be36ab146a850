package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

/**
 * Class that contains non-scoring-specific information that feature generation code may need from
 * the scoring implementation.
 */
public abstract class FeatureSideInput {

  /** Gets the user's account name. */
  public abstract String getAccountName();

  /** Gets the current time in milliseconds. */
  public abstract long getCurrentTimeMillis();
}
