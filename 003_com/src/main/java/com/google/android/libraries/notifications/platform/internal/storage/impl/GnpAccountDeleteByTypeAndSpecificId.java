/*
 * Removes the gnp_accounts rows that match both an account type and an account specific id. The
 * dao runs it as a write inside a transaction through DBUtil.performBlocking, which passes in the
 * connection as the only argument.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Deletes the accounts with the given account type and account specific id and returns the number
 * of deleted rows.
 */
public final class GnpAccountDeleteByTypeAndSpecificId implements Function1 {
  public final int accountType;

  public final String accountSpecificId;

  @Override
  public final Object invoke(Object p1) {
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) p1;
    SQLiteStatement statement = _connection.prepare("DELETE FROM gnp_accounts WHERE account_type = ? AND account_specific_id = ?");
    try {
      statement.bindLong(1, accountType);
      statement.bindText(2, accountSpecificId);
      // One step runs the whole DELETE, since the statement yields no rows.
      statement.step();
      // This is the change count of the DELETE that just ran, for example 0 when no row matched,
      // and it is boxed so the dao can cast it to Integer.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      statement.close();
    }
  }

  public GnpAccountDeleteByTypeAndSpecificId(int accountType, String accountSpecificId) {
    this.accountType = accountType;
    this.accountSpecificId = accountSpecificId;
  }
}
