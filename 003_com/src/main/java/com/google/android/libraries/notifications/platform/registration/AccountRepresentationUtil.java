/*
 * Maps an account id to an AccountRepresentation: null or empty gives the Zwieback singleton, and
 * any other text, such as "abc", gives a new Gaia("abc").
 */
package com.google.android.libraries.notifications.platform.registration;

/**
 * Utility library for {@link AccountRepresentation}.
 */
public final class AccountRepresentationUtil {
  public static final AccountRepresentation toAccountRepresentation(String accountId) {
    if (accountId == null || accountId.length() == 0) {
      return Zwieback.INSTANCE;
    }
    return new Gaia(accountId);
  }
}
