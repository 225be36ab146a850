/*
 * Defines the five numbers stored in the account_type column and maps an AccountRepresentation
 * subclass to its number, the reverse of GnpAccount.getAccountRepresentation. Rows already on disk
 * are read back through these values, so changing one would misread them.
 */
package com.google.android.libraries.notifications.platform.data.entities;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.Zwieback;

/**
 * The stored numbers of the account types; they match the cases of the AccountRepresentation
 * message's account oneof.
 */
public final class GnpAccountType {
  public static final int GAIA = 1;
  public static final int ZWIEBACK = 2;
  public static final int YOUTUBE_VISITOR = 3;
  public static final int DELEGATED_GAIA = 4;
  public static final int FITBIT = 5;

  private GnpAccountType() {}

  /**
   * Gives the same result as getGnpAccountType.
   */
  public static int getGnpAccountType$ar$edu(AccountRepresentation account) {
    return getGnpAccountType(account);
  }

  /**
   * Checks the classes in order with instanceof. For example, a Fitbit representation returns 5,
   * which setAccountRepresentation then stores. A null or any other subclass matches no branch and
   * reaches the IllegalArgumentException.
   */
  public static int getGnpAccountType(AccountRepresentation account) {
    if (account instanceof Gaia) {
      return GAIA;
    } else if (account instanceof Zwieback) {
      return ZWIEBACK;
    } else if (account instanceof YouTubeVisitor) {
      return YOUTUBE_VISITOR;
    } else if (account instanceof DelegatedGaia) {
      return DELEGATED_GAIA;
    } else if (account instanceof Fitbit) {
      return FITBIT;
    }
    throw new IllegalArgumentException("Unknown account representation " + account);
  }
}
