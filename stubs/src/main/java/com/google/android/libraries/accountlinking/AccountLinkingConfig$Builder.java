// Stand-in (account linking library): the fields of a config being made.
package com.google.android.libraries.accountlinking;

import com.google.common.collect.ImmutableSet;

public final class AccountLinkingConfig$Builder {
  public String completionUrl;
  public ImmutableSet enabledFlows;
}
