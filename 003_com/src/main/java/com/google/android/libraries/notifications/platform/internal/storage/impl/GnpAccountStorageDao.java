package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.ArrayList;
import java.util.List;

/**
 * The queries of the gnp_accounts table. An account is found by its type and account specific
 * id (for a Gaia account, its name).
 */
public interface GnpAccountStorageDao {
  GnpAccount queryAccountById(int accountType, String accountSpecificId);

  GnpAccount queryAccount(int accountType, String accountName);

  List<GnpAccount> queryAllAccounts();

  /** Inserts the accounts; returns their row ids (-1 for a null account). */
  List<Long> insertAll(List<GnpAccount> accounts);

  /** Returns the number of rows updated. */
  int updateAccounts(List<GnpAccount> accounts);

  /** Returns the number of rows deleted. */
  int deleteAccount(int accountType, String accountSpecificId);

  /** Inserts the accounts; returns them with the ids the table gave them. */
  default List<GnpAccount> insertAccounts(List<GnpAccount> accounts) {
    List<Long> ids = insertAll(accounts);
    List<GnpAccount> inserted = new ArrayList<>();
    for (int i = 0; i < accounts.size(); i++) {
      inserted.add(accounts.get(i).toBuilder().setId(ids.get(i)).build());
    }
    return inserted;
  }
}
