package com.google.apps.dots.android.modules.store.exceptions;

import android.accounts.Account;
import android.content.Intent;

import java.io.IOException;

/**
 * No auth token could be had for the account; promptIntent, when set, is the screen that lets the
 * user grant access. An IOException, as the auth helper's token calls declare.
 */
public class NoAuthTokenException extends IOException {
  public final Account requestingAccount;
  public final Intent promptIntent;

  public NoAuthTokenException(Account requestingAccount, Intent promptIntent) {
    super("No auth token for account");
    this.requestingAccount = requestingAccount;
    this.promptIntent = promptIntent;
  }
}
