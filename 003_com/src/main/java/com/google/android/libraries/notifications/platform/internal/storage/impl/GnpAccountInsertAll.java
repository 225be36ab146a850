/*
 * Inserts the accounts one at a time through the dao's insert adapter, reusing a single prepared
 * statement for all of them. It collects each insert's row id in an array whose positions match
 * the input list.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

/** Inserts the given accounts and returns their row ids as an array, -1 for null entries. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountInsertAll implements Function1 {
  public final GnpAccountStorageDao_Impl dao;

  public final List accounts;

  @Override
  public final Object invoke(Object p1) {
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) p1;
    EntityInsertAdapter<GnpAccount> adapter = dao.__insertAdapterOfGnpAccount;
    // nullif(?, 0) turns a bound id of 0 into NULL, so that account is inserted without an
    // explicit id, while an id of 7 is inserted as 7. OR ABORT makes a conflicting row throw
    // instead of being skipped.
    SQLiteStatement statement = _connection.prepare("INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    List<GnpAccount> _param = accounts;
    Long[] _result;
    try {
      int _size = ((RegularImmutableList) _param).size();
      _result = new Long[_size];
      long _rowId;
      for (int _i = 0; _i < _size; _i++) {
        final GnpAccount _item = _param.get(_i);
        if (_item != null) {
          adapter.bind(statement, _item);
          statement.step();
          // Reset lets the same statement be bound and stepped again for the next item. The row id
          // is read from the connection, not the statement, so the reset does not lose it.
          statement.reset();
          _rowId = SQLiteConnectionUtil.getLastInsertedRowId(_connection);
        } else {
          // A null entry is never bound or stepped, so an input of [a, null, b] yields [id of a,
          // -1, id of b].
          _rowId = -1L;
        }
        _result[_i] = _rowId;
      }
    } catch (Throwable th) {
      try {
        throw th;
      } finally {
        AutoCloseableKt.closeFinally(statement, th);
      }
    }
    AutoCloseableKt.closeFinally(statement, null);
    return _result;
  }

  public GnpAccountInsertAll(GnpAccountStorageDao_Impl dao, List accounts) {
    this.dao = dao;
    this.accounts = accounts;
  }
}
