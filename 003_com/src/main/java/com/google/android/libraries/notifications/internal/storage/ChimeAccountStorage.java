package com.google.android.libraries.notifications.internal.storage;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeAccountNotFoundException;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

/**
 * The account storage of the Chime library: accounts keyed by their Gaia id, read and written as
 * Chime accounts or as GNP accounts.
 */
public interface ChimeAccountStorage {
  ChimeAccount getAccount(String obfuscatedGaiaId) throws ChimeAccountNotFoundException;

  GnpAccount getAccountByAccountRepresentation(AccountRepresentation accountRepresentation)
      throws ChimeAccountNotFoundException;

  List<ChimeAccount> getAllAccounts();

  List<GnpAccount> getAllGnpAccounts();

  /** Stores the account and returns its row id. */
  long insertAccount(ChimeAccount chimeAccount) throws ChimeAccountInsertionException;

  long insertAccount(GnpAccount gnpAccount);

  boolean removeAccount(String obfuscatedGaiaId);

  boolean updateAccount(ChimeAccount chimeAccount);

  void updateAccount$ar$ds(GnpAccount account);
}
