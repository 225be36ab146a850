package com.google.android.libraries.notifications.platform.data.storages;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

/**
 * The synchronous account storage of the gnp_accounts table, as the Chime storage migration uses
 * it. Removing, clearing and updating run through the Room fields of {@link GnpAccountStorage_Impl}.
 */
public interface GnpAccountStorage {
  /** Returns the account stored for the representation's type and account id, or null. */
  GnpAccount getAccountByAccountRep(AccountRepresentation accountRepresentation);

  List<GnpAccount> getAllAccounts();

  /** Inserts the accounts and returns their row ids, in order. */
  Long[] insertAccounts(List<GnpAccount> accounts);

  /** Updates the accounts' rows by id and returns how many rows changed. */
  int updateAccounts(List<GnpAccount> accounts);
}
