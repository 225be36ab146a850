// Stand-in for the image library's account of a photo request (written by part SH): the account
// whose credentials a private photo would be fetched with.
package com.google.android.libraries.glide.fife;

import android.accounts.Account;

public final class AccountInfo {
  public final Account account;

  public AccountInfo(Account account) {
    this.account = account;
  }
}
