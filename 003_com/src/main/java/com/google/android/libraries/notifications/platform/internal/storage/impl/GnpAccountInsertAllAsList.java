/*
 * Follows the same insert flow as GnpAccountInsertAll, but gathers the row ids in a ListBuilder
 * instead of an array. The dao's insertAll uses this class and runs it writable inside a
 * transaction.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

/** Inserts the given accounts and returns their row ids as a list, -1 for null entries. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountInsertAllAsList implements Function1 {
  public final GnpAccountStorageDao_Impl dao;

  public final List accounts;

  @Override
  public final Object invoke(Object p1) {
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) p1;
    ListBuilder<Long> _result = new ListBuilder();
    EntityInsertAdapter<GnpAccount> adapter = dao.__insertAdapterOfGnpAccount;
    // nullif(?, 0) stores a bound id of 0 as NULL, so such an account gets no explicit id, while
    // any other id is inserted as given. OR ABORT makes a conflicting row throw.
    SQLiteStatement statement = _connection.prepare("INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    List<GnpAccount> _param = accounts;
    try {
      for (final GnpAccount _item : _param) {
        if (_item != null) {
          adapter.bind(statement, _item);
          statement.step();
          // Resetting lets the next item reuse the statement. The row id comes from the
          // connection, so the reset does not affect it.
          statement.reset();
          long _tmp = SQLiteConnectionUtil.getLastInsertedRowId(_connection);
          _result.add(_tmp);
        } else {
          // A null entry inserts nothing but still holds its position, so [a, null, b] yields [id
          // of a, -1, id of b].
          _result.add(-1L);
        }
      }
    } catch (Throwable th) {
      // Any failure closes the statement with the cause attached and rethrows it, so callers never
      // receive a partial list.
      try {
        throw th;
      } finally {
        AutoCloseableKt.closeFinally(statement, th);
      }
    }
    AutoCloseableKt.closeFinally(statement, null);
    // Building the list finishes the builder and hands the caller the ids in input order.
    return CollectionsKt.build(_result);
  }

  public GnpAccountInsertAllAsList(GnpAccountStorageDao_Impl dao, List accounts) {
    this.dao = dao;
    this.accounts = accounts;
  }
}
