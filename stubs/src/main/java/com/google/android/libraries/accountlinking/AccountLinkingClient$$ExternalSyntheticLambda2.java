// Stand-in (account linking library): whether a link check found a link.
package com.google.android.libraries.accountlinking;

import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class AccountLinkingClient$$ExternalSyntheticLambda2 implements Function<Optional, Boolean> {
  public static final AccountLinkingClient$$ExternalSyntheticLambda2 INSTANCE =
      new AccountLinkingClient$$ExternalSyntheticLambda2();

  @Override
  public final Boolean apply(Optional link) {
    return link.isPresent();
  }
}
