/*
 * Looks up one row of gnp_accounts by account type and per-account id on a given SQLite connection
 * and turns it into a GnpAccount, or yields null when no row matches. The two captured fields are
 * the query's bind values. invoke prepares the statement, binds them, resolves every column index
 * by name, steps once and builds the entity from that first row. The statement is closed in a
 * finally block, so it is released whether the lookup returns a row, returns null or throws.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;
import com.google.common.collect.ImmutableSet;

import kotlin.jvm.functions.Function1;

/**
 * Called as a Kotlin Function1 whose argument must be a SupportSQLiteConnection; any other
 * argument type fails with ClassCastException at the cast in invoke.
 */
public final class GnpAccountStorageDao_Impl$$ExternalSyntheticLambda9 implements Function1 {
    /**
     * Bound to the first placeholder and compared with the raw account_type column, so it must be
     * the same integer the insert adapter writes for that column.
     */
    public final int accountType;
    /**
     * Bound as text to the second placeholder; together with the type it selects the row.
     */
    public final String accountSpecificId;

    public GnpAccountStorageDao_Impl$$ExternalSyntheticLambda9(int accountType, String accountSpecificId) {
        this.accountType = accountType;
        this.accountSpecificId = accountSpecificId;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        GnpAccount gnpAccount;
        SupportSQLiteConnection connection = (SupportSQLiteConnection) connectionObject;
        // Placeholders are numbered from 1 in text order: 1 is account_type and 2 is
        // account_specific_id.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM gnp_accounts WHERE account_type = ? AND account_specific_id = ?");
        try {
            _stmt.bindLong(1, this.accountType);
            _stmt.bindText(2, this.accountSpecificId);
            // Indices are looked up by name rather than assumed from the SELECT * order, so the
            // table's column order does not matter; a missing column throws here, before any row
            // is read.
            int _columnIndexOfId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfAccountSpecificId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "account_specific_id");
            int _columnIndexOfAccountType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "account_type");
            int _columnIndexOfObfuscatedGaiaId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "obfuscated_gaia_id");
            int _columnIndexOfActualAccountName = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "actual_account_name");
            int _columnIndexOfActualAccountObfuscatedGaiaId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "actual_account_oid");
            int _columnIndexOfRegistrationStatus = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "registration_status");
            int _columnIndexOfRegistrationId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "registration_id");
            int _columnIndexOfNotificationChannels = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "sync_sources");
            int _columnIndexOfRepresentativeTargetId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "representative_target_id");
            int _columnIndexOfSyncVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "sync_version");
            int _columnIndexOfLastRegistrationTimeMs = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "last_registration_time_ms");
            int _columnIndexOfLastRegistrationRequestHash = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "last_registration_request_hash");
            int _columnIndexOfFirstRegistrationVersion = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "first_registration_version");
            int _columnIndexOfInternalTargetId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "internal_target_id");
            int _columnIndexOfFitbitDecodedId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "fitbit_decoded_id");
            // Only the first result row is read and any further matches are ignored; with no ORDER
            // BY, SQL does not fix which matching row comes first.
            if (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                // Nullable text columns are checked with isNull first, so a NULL becomes a Java
                // null instead of going through getText.
                String _tmpAccountSpecificId = _stmt.isNull(_columnIndexOfAccountSpecificId) ? null : _stmt.getText(_columnIndexOfAccountSpecificId);
                // The stored integer goes through GnpTypeConverters before it reaches the entity,
                // so the entity holds the converted value rather than the raw column.
                int _tmpAccountType = GnpTypeConverters.accountTypeFromInt$ar$ds$ar$edu((int) _stmt.getLong(_columnIndexOfAccountType));
                String _tmpObfuscatedGaiaId = _stmt.isNull(_columnIndexOfObfuscatedGaiaId) ? null : _stmt.getText(_columnIndexOfObfuscatedGaiaId);
                String _tmpActualAccountName = _stmt.isNull(_columnIndexOfActualAccountName) ? null : _stmt.getText(_columnIndexOfActualAccountName);
                String _tmpActualAccountObfuscatedGaiaId = _stmt.isNull(_columnIndexOfActualAccountObfuscatedGaiaId) ? null : _stmt.getText(_columnIndexOfActualAccountObfuscatedGaiaId);
                // The cast to int keeps only the low 32 bits of the stored long, so a value above
                // Integer.MAX_VALUE wraps; for example, 2147483648 becomes -2147483648.
                int _tmpRegistrationStatus = (int) _stmt.getLong(_columnIndexOfRegistrationStatus);
                String _tmpRegistrationId = _stmt.isNull(_columnIndexOfRegistrationId) ? null : _stmt.getText(_columnIndexOfRegistrationId);
                String _tmp = _stmt.isNull(_columnIndexOfNotificationChannels) ? null : _stmt.getText(_columnIndexOfNotificationChannels);
                // The text, possibly null, is parsed into an ImmutableSet by the converter; the
                // insert and update adapters write this column with
                // stringFromNotificationChannels.
                ImmutableSet notificationChannels = GnpTypeConverters.notificationChannelsFromString$ar$ds(_tmp);
                String _tmpRepresentativeTargetId = _stmt.isNull(_columnIndexOfRepresentativeTargetId) ? null : _stmt.getText(_columnIndexOfRepresentativeTargetId);
                long _tmpSyncVersion = _stmt.getLong(_columnIndexOfSyncVersion);
                long _tmpLastRegistrationTimeMs = _stmt.getLong(_columnIndexOfLastRegistrationTimeMs);
                int _tmpLastRegistrationRequestHash = (int) _stmt.getLong(_columnIndexOfLastRegistrationRequestHash);
                long _tmpFirstRegistrationVersion = _stmt.getLong(_columnIndexOfFirstRegistrationVersion);
                String _tmpInternalTargetId = _stmt.isNull(_columnIndexOfInternalTargetId) ? null : _stmt.getText(_columnIndexOfInternalTargetId);
                // Arguments must follow the order of the factory's parameter list; the last column
                // is read inline here rather than into a temporary.
                gnpAccount = GnpAccount.create$ar$edu$ff55c01_0(_tmpId, _tmpAccountSpecificId, _tmpAccountType, _tmpObfuscatedGaiaId, _tmpActualAccountName, _tmpActualAccountObfuscatedGaiaId, _tmpRegistrationStatus, _tmpRegistrationId, notificationChannels, _tmpRepresentativeTargetId, _tmpSyncVersion, _tmpLastRegistrationTimeMs, _tmpLastRegistrationRequestHash, _tmpFirstRegistrationVersion, _tmpInternalTargetId, _stmt.getLong(_columnIndexOfFitbitDecodedId));
            } else {
                // When no row matches, callers get null rather than an exception.
                gnpAccount = null;
            }
            return gnpAccount;
        } finally {
            // Runs on every exit path, including exceptions thrown by binding, index lookup or the
            // converters.
            _stmt.close();
        }
    }
}
