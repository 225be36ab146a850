// Stand-in (account linking library): the linking flows a client may run and where they return.
package com.google.android.libraries.accountlinking;

import com.google.common.collect.ImmutableSet;

public final class AccountLinkingConfig {
  public final String completionUrl;
  public final ImmutableSet enabledFlows;

  public AccountLinkingConfig(AccountLinkingConfig$Builder builder) {
    this.completionUrl = builder.completionUrl;
    this.enabledFlows = builder.enabledFlows;
  }
}
