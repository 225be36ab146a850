package com.google.android.libraries.onegoogle.account.disc;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

/** The cache key maker of avatars: reads the account's identifier and avatar URL. */
public final class AccountParticleDisc$$Lambda$9 {
  public final AccountConverter arg$1;

  public AccountParticleDisc$$Lambda$9(AccountConverter converter) {
    this.arg$1 = converter;
  }
}
