// Stand-in for the image library's account of a photo request: the account
// whose credentials a private photo would be fetched with; absent for a public photo.
package com.google.android.libraries.glide.fife;

import android.accounts.Account;
import com.google.common.base.Optional;

public final class AccountInfo {
  public final Optional<Account> account;

  public AccountInfo(Account account) {
    this.account = Optional.fromNullable(account);
  }
}
