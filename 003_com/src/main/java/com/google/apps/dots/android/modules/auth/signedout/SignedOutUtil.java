package com.google.apps.dots.android.modules.auth.signedout;

import android.accounts.Account;

/**
 * The signed-out ("zwieback") account: the placeholder account the app reads with when no Google
 * account is signed in. Its requests carry the zwieback cookie instead of an auth token.
 */
public final class SignedOutUtil {
  public static final String ZWIEBACK_ACCOUNT_TYPE = "com.google.apps.dots.zwieback";
  private static final Account ZWIEBACK_ACCOUNT = new Account("signed-out", ZWIEBACK_ACCOUNT_TYPE);

  private SignedOutUtil() {}

  public static Account getZwiebackAccount() {
    return ZWIEBACK_ACCOUNT;
  }

  public static boolean isZwiebackAccountType(String accountType) {
    return ZWIEBACK_ACCOUNT_TYPE.equals(accountType);
  }

  public static boolean isZwiebackAccount(Account account) {
    return account != null && isZwiebackAccountType(account.type);
  }

  /** Whether the account may be shown account prompts: a signed-in (not signed-out) account. */
  public static boolean isPromptEligible(Account account) {
    return account != null && !isZwiebackAccount(account);
  }
}
