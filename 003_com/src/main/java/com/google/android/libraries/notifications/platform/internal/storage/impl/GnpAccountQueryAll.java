/*
 * Loads every row of gnp_accounts into GnpAccount objects, in whatever order SQLite returns them,
 * because the query has no ORDER BY. Column positions are resolved by name once, then each row is
 * converted field by field and passed to GnpAccount.create. The dao runs it read-only and without
 * a transaction, and an empty table gives an empty list rather than null.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads every {@link GnpAccount} in the database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountQueryAll implements Function1 {
  // Takes the connection from performBlocking and closes the statement in finally, whether reading
  // succeeds or throws.
  @Override
  public final Object invoke(Object p1) {
    SQLiteStatement statement = ((SupportSQLiteConnection) p1).prepare("SELECT * FROM gnp_accounts");
    List<GnpAccount> _result;
    try {
      // Looking indexes up by name keeps the mapping correct whatever column order SELECT *
      // produces. getColumnIndexOrThrow throws when a column is absent, so a table lacking any of
      // these sixteen columns fails before any row is read.
      int _columnIndexOfId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "id");
      int _columnIndexOfAccountSpecificId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "account_specific_id");
      int _columnIndexOfAccountType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "account_type");
      int _columnIndexOfObfuscatedGaiaId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "obfuscated_gaia_id");
      int _columnIndexOfActualAccountName = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "actual_account_name");
      int _columnIndexOfActualAccountOid = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "actual_account_oid");
      int _columnIndexOfRegistrationStatus = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "registration_status");
      int _columnIndexOfRegistrationId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "registration_id");
      int _columnIndexOfSyncSources = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "sync_sources");
      int _columnIndexOfRepresentativeTargetId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "representative_target_id");
      int _columnIndexOfSyncVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "sync_version");
      int _columnIndexOfLastRegistrationTimeMs = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "last_registration_time_ms");
      int _columnIndexOfLastRegistrationRequestHash = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(
          statement, "last_registration_request_hash");
      int _columnIndexOfFirstRegistrationVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "first_registration_version");
      int _columnIndexOfInternalTargetId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "internal_target_id");
      int _columnIndexOfFitbitDecodedId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement,
          "fitbit_decoded_id");
      _result = new ArrayList<>();
      // Each step moves to the next row and returns false after the last one, which ends the loop.
      // When the table has zero rows, the loop body never runs.
      while (statement.step()) {
        long _tmpId = statement.getLong(_columnIndexOfId);
        // Nullable text columns are checked with isNull first, so a NULL becomes Java null instead
        // of being read as text.
        String _tmpAccountSpecificId = statement.isNull(_columnIndexOfAccountSpecificId)
            ? null : statement.getText(_columnIndexOfAccountSpecificId);
        // account_type is stored as an integer and passes through
        // GnpTypeConverters.accountTypeFromInt before it reaches GnpAccount.
        int _tmpAccountType = GnpTypeConverters.accountTypeFromInt(
            (int) statement.getLong(_columnIndexOfAccountType));
        String _tmpObfuscatedGaiaId = statement.isNull(_columnIndexOfObfuscatedGaiaId)
            ? null : statement.getText(_columnIndexOfObfuscatedGaiaId);
        String _tmpActualAccountName = statement.isNull(_columnIndexOfActualAccountName)
            ? null : statement.getText(_columnIndexOfActualAccountName);
        String _tmpActualAccountOid = statement.isNull(_columnIndexOfActualAccountOid)
            ? null : statement.getText(_columnIndexOfActualAccountOid);
        // Narrowing the long with (int) keeps its low 32 bits, so a stored 5 reads as 5 but
        // 4294967297 would read as 1. The same applies to the request hash below.
        int _tmpRegistrationStatus = (int) statement.getLong(_columnIndexOfRegistrationStatus);
        String _tmpRegistrationId = statement.isNull(_columnIndexOfRegistrationId)
            ? null : statement.getText(_columnIndexOfRegistrationId);
        // sync_sources holds text that notificationChannelsFromString turns into an ImmutableSet,
        // and a NULL column is handed to it as null.
        ImmutableSet _tmpSyncSources = GnpTypeConverters.notificationChannelsFromString(
            statement.isNull(_columnIndexOfSyncSources) ? null : statement.getText(_columnIndexOfSyncSources));
        String _tmpRepresentativeTargetId = statement.isNull(_columnIndexOfRepresentativeTargetId)
            ? null : statement.getText(_columnIndexOfRepresentativeTargetId);
        long _tmpSyncVersion = statement.getLong(_columnIndexOfSyncVersion);
        long _tmpLastRegistrationTimeMs = statement.getLong(_columnIndexOfLastRegistrationTimeMs);
        int _tmpLastRegistrationRequestHash = (int) statement.getLong(_columnIndexOfLastRegistrationRequestHash);
        long _tmpFirstRegistrationVersion = statement.getLong(_columnIndexOfFirstRegistrationVersion);
        // internal_target_id gets the same NULL-to-null handling as the other text columns,
        // written as an if instead of a conditional expression.
        String _tmpInternalTargetId = null;
        if (!statement.isNull(_columnIndexOfInternalTargetId)) {
          _tmpInternalTargetId = statement.getText(_columnIndexOfInternalTargetId);
        }
        // The arguments follow GnpAccount.create's parameter order, and the last column is read
        // inline as a long rather than through a temporary.
        _result.add(GnpAccount.create(_tmpId, _tmpAccountSpecificId, _tmpAccountType, _tmpObfuscatedGaiaId,
            _tmpActualAccountName, _tmpActualAccountOid, _tmpRegistrationStatus, _tmpRegistrationId,
            _tmpSyncSources, _tmpRepresentativeTargetId, _tmpSyncVersion, _tmpLastRegistrationTimeMs,
            _tmpLastRegistrationRequestHash, _tmpFirstRegistrationVersion, _tmpInternalTargetId,
            statement.getLong(_columnIndexOfFitbitDecodedId)));
      }
    } finally {
      statement.close();
    }
    return _result;
  }
}
