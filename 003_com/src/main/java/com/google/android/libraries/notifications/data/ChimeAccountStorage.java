package com.google.android.libraries.notifications.data;

import java.util.List;

/** The Chime account storage: accounts keyed by their account name. */
public interface ChimeAccountStorage {
  ChimeAccount getAccount(String accountName) throws ChimeAccountNotFoundException;

  List<ChimeAccount> getAllAccounts();

  /** Stores the account and returns its row id. */
  long insertAccount(ChimeAccount chimeAccount);

  boolean removeAccount(String accountName);

  boolean updateAccount(ChimeAccount chimeAccount);
}
