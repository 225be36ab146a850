// Stand-in for Play services' Awareness API options: the calling module's id and the account it
// acts for, handed to the context manager client.
package com.google.android.gms.awareness;

import android.accounts.Account;

import com.google.android.gms.common.api.Api$ApiOptions$HasAccountOptions;

public final class AwarenessOptions implements Api$ApiOptions$HasAccountOptions {
  public final String moduleId;
  public final Account account;

  public AwarenessOptions(String moduleId, Account account) {
    this.moduleId = moduleId;
    this.account = account;
  }

  @Override
  public Account getAccount() {
    return account;
  }
}
