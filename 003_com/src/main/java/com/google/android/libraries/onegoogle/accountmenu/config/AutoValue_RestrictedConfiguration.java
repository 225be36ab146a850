/*
 * Holds the two restricted flags fixed at construction. The public constructor is how the
 * configuration builder makes its all-false default.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

/** Value class of {@link RestrictedConfiguration}. */
public final class AutoValue_RestrictedConfiguration extends RestrictedConfiguration {
  private final boolean hideRecentAccounts;
  private final boolean enableSuperG;

  public AutoValue_RestrictedConfiguration(boolean hideRecentAccounts, boolean enableSuperG) {
    this.hideRecentAccounts = hideRecentAccounts;
    this.enableSuperG = enableSuperG;
  }

  @Override
  public boolean hideRecentAccounts() {
    return hideRecentAccounts;
  }

  @Override
  public boolean enableSuperG() {
    return enableSuperG;
  }
}
