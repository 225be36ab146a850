package com.google.android.libraries.accountlinking;

/**
 * A failure of the account linking flow. The code tells its kind: 1 for a general error, 2 for a
 * network error that a later retry may solve.
 */
public class AccountLinkingException extends Exception {
  public final int errorCode;

  public AccountLinkingException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
