/*
 * Holds a time in milliseconds and an account name, both fixed at construction and returned as
 * stored by the two getters. A null account name is rejected with NullPointerException, while the
 * time may be any long.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

final class AutoValue_FeatureSideInput extends FeatureSideInput {
  private final long currentTimeMillis;
  private final String accountName;

  AutoValue_FeatureSideInput(long currentTimeMillis, String accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.currentTimeMillis = currentTimeMillis;
    this.accountName = accountName;
  }

  @Override
  public String getAccountName() {
    return accountName;
  }

  @Override
  public long getCurrentTimeMillis() {
    return currentTimeMillis;
  }
}
