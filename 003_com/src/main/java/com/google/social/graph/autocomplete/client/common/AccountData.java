package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** The account a session runs for, and whether it is signed in. */
public abstract class AccountData {

  AccountData() {}

  public abstract String getAccountName();

  public abstract AccountStatus getAccountStatus();

  /** Null unless the account is signed in and its id is known. */
  @Nullable
  public abstract String getGaiaId();

  /** Whether the account is signed in. */
  public enum AccountStatus {
    SUCCESS_LOGGED_IN,
    FAILED_NOT_LOGGED_IN
  }
}
