/*
 * Implements GnpAccountStorageDao by wrapping each operation in a Function1 over the connection
 * and running it with DBUtil.performBlocking on one shared database. Lookups pass read-only and no
 * transaction, while insert, update and delete pass writable and in a transaction. The Function1
 * classes read the insert and update adapters back from this object, which is why those fields are
 * public.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountStorageDao_Impl implements GnpAccountStorageDao {
  // Every call runs against this database, which is supplied by the caller and never replaced.
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GnpAccount> __insertAdapterOfGnpAccount;

  public final EntityDeleteOrUpdateAdapter<GnpAccount> __updateAdapterOfGnpAccount;

  public GnpAccountStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are created once per dao and shared by every insert and update call.
    this.__insertAdapterOfGnpAccount = new GnpAccountStorageDao_Impl$1();
    this.__updateAdapterOfGnpAccount = new GnpAccountStorageDao_Impl$2();
  }

  @Override
  public GnpAccount queryAccountById(int accountType, String accountSpecificId) {
    return (GnpAccount) DBUtil.performBlocking(__db, true, false,
        new GnpAccountQueryByTypeAndSpecificId(accountType, accountSpecificId));
  }

  @Override
  public GnpAccount queryAccount(int accountType, String accountName) {
    // Looks up by account name rather than specific id, passing the same two arguments to a
    // separate block.
    return (GnpAccount) DBUtil.performBlocking(__db, true, false,
        new GnpAccountStorageDao_Impl$$ExternalSyntheticLambda9(accountType, accountName));
  }

  @Override
  public List<GnpAccount> queryAllAccounts() {
    return (List<GnpAccount>) DBUtil.performBlocking(__db, true, false, new GnpAccountQueryAll());
  }

  @Override
  public List<Long> insertAll(List<GnpAccount> accounts) {
    // Returns one row id per input account in input order, with -1 wherever the entry is null.
    return (List<Long>) DBUtil.performBlocking(__db, false, true,
        new GnpAccountInsertAllAsList(this, accounts));
  }

  @Override
  public int updateAccounts(List<GnpAccount> accounts) {
    // The cast unboxes the changed-row count that the update block returns.
    return (Integer) DBUtil.performBlocking(__db, false, true, new GnpAccountUpdateAll(this, accounts));
  }

  @Override
  public int deleteAccount(int accountType, String accountSpecificId) {
    return (Integer) DBUtil.performBlocking(__db, false, true,
        new GnpAccountDeleteByTypeAndSpecificId(accountType, accountSpecificId));
  }
}
