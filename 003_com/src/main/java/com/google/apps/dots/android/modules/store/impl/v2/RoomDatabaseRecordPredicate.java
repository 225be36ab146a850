/*
 * Tests a record against one account and one database. The account is first mapped through the
 * account name manager to its original name, while its type and the database name are compared
 * unchanged.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.common.base.Predicate;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseRecord;

/** Matches room database records by original account name, account type and database name. */
public final class RoomDatabaseRecordPredicate implements Predicate {
  public final AccountNameManager accountNameManager;
  public final Account account;
  public final String roomDatabaseName;

  public RoomDatabaseRecordPredicate(AccountNameManager accountNameManager, Account account, String roomDatabaseName) {
    this.accountNameManager = accountNameManager;
    this.account = account;
    this.roomDatabaseName = roomDatabaseName;
  }

  @Override
  public final boolean apply(Object obj) {
    AccountNameManager accountNameManager = this.accountNameManager;
    Account account = this.account;
    String roomDatabaseName = this.roomDatabaseName;
    // The cast throws ClassCastException for any other type, because the raw Predicate accepts any
    // object.
    DotsClient$RoomDatabaseRecord roomDatabaseRecord = (DotsClient$RoomDatabaseRecord) obj;
    // Each equals is called on the predicate's side, so null record fields give false. A null
    // original name, account type or database name throws instead, and && stops at the first
    // mismatch.
    return accountNameManager.getOriginalName(account).equals(roomDatabaseRecord.originalAccountName_) && account.type.equals(roomDatabaseRecord.accountType_) && roomDatabaseName.equals(roomDatabaseRecord.roomDatabaseName_);
  }
}
