package com.google.apps.dots.android.modules.store.exceptions;

import android.accounts.Account;
import android.content.Intent;

/**
 * No auth token could be had for the account; promptIntent, when set, is the screen that lets the
 * user grant access.
 */
public class NoAuthTokenException extends SyncException {
  public final Account requestingAccount;
  public final Intent promptIntent;

  public NoAuthTokenException(Account requestingAccount, Intent promptIntent) {
    super("No auth token for account");
    this.requestingAccount = requestingAccount;
    this.promptIntent = promptIntent;
  }
}
