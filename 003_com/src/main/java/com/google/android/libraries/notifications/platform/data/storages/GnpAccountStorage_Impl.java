/*
 * Implements the synchronous account storage over one RoomDatabase. The four interface methods are
 * forwarded to a GnpAccountStorageDao_Impl built on that same database. The class also exposes, as
 * public fields, an update adapter and two shared delete statements bound to the database. The
 * adapter's bind order must match the placeholder order of its UPDATE query, with the row id bound
 * twice: once as the new value and once in the WHERE clause.
 */
package com.google.android.libraries.notifications.platform.data.storages;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageDao_Impl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.List;

/**
 * Room-style implementation of {@link GnpAccountStorage} over the gnp_accounts table of a
 * {@link com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase}. Reads
 * and inserts go through the table's DAO; the prepared statements and the update adapter are run
 * by their callers inside their own transactions.
 */
public final class GnpAccountStorage_Impl implements GnpAccountStorage {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<GnpAccount> __updateAdapterOfGnpAccount;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAccountByAccountTypeAndId;

  public final SharedSQLiteStatement __preparedStmtOfClearStorage;

  private final GnpAccountStorageDao_Impl dao;

  public GnpAccountStorage_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The DAO shares the database with the adapter and statements below, so reads, inserts and the
    // public statements all act on the same gnp_accounts table.
    this.dao = new GnpAccountStorageDao_Impl(__db);
    this.__updateAdapterOfGnpAccount = new EntityDeletionOrUpdateAdapter<GnpAccount>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE lets SQLite replace a row that conflicts on a constraint instead of
        // failing the statement. The query has seventeen placeholders: sixteen columns plus the id
        // in WHERE.
        return "UPDATE OR REPLACE `gnp_accounts` SET `id` = ?,`account_specific_id` = ?,`account_type` = ?,`obfuscated_gaia_id` = ?,`actual_account_name` = ?,`actual_account_oid` = ?,`registration_status` = ?,`registration_id` = ?,`sync_sources` = ?,`representative_target_id` = ?,`sync_version` = ?,`last_registration_time_ms` = ?,`last_registration_request_hash` = ?,`first_registration_version` = ?,`internal_target_id` = ?,`fitbit_decoded_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GnpAccount entity) {
        statement.bindLong(1, entity.getId());
        // account_specific_id here and sync_sources below use bindString directly, and bindString
        // rejects null, so these two columns must be non-null. The other text columns go through
        // bindNullable.
        statement.bindString(2, entity.getAccountSpecificId());
        statement.bindLong(3, entity.getAccountType$ar$edu());
        bindNullable(statement, 4, entity.getObfuscatedGaiaId());
        bindNullable(statement, 5, entity.getActualAccountName());
        bindNullable(statement, 6, entity.getActualAccountObfuscatedGaiaId());
        statement.bindLong(7, entity.getRegistrationStatus());
        bindNullable(statement, 8, entity.getRegistrationId());
        // GnpTypeConverters serializes the channel set into the single string stored in
        // sync_sources.
        statement.bindString(9, GnpTypeConverters.stringFromNotificationChannels$ar$ds(entity.getNotificationChannels()));
        bindNullable(statement, 10, entity.getRepresentativeTargetId());
        statement.bindLong(11, entity.getSyncVersion());
        statement.bindLong(12, entity.getLastRegistrationTimeMs());
        statement.bindLong(13, entity.getLastRegistrationRequestHash());
        statement.bindLong(14, entity.getFirstRegistrationVersion());
        bindNullable(statement, 15, entity.getInternalTargetId());
        statement.bindLong(16, entity.getFitbitDecodedId());
        // Binds the id a second time for the WHERE clause, so each row is matched by the id it
        // already has.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAccountByAccountTypeAndId = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Takes a type number and an account specific id, the same pair getAccountByAccountRep
        // looks up by.
        return "DELETE FROM gnp_accounts WHERE account_type = ? AND account_specific_id = ?";
      }
    };
    this.__preparedStmtOfClearStorage = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM gnp_accounts";
      }
    };
  }

  /**
   * Binds SQL NULL for a null string, because bindString cannot take null.
   */
  private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public GnpAccount getAccountByAccountRep(AccountRepresentation accountRepresentation) {
    // The representation is converted to its type number first, so an unknown representation
    // throws IllegalArgumentException before any query runs.
    return dao.queryAccountById(
        GnpAccountType.getGnpAccountType(accountRepresentation), accountRepresentation.getAccountId());
  }

  @Override
  public List<GnpAccount> getAllAccounts() {
    return dao.queryAllAccounts();
  }

  @Override
  public Long[] insertAccounts(List<GnpAccount> accounts) {
    // Copies the DAO's returned row ids into an array.
    return dao.insertAll(accounts).toArray(new Long[0]);
  }

  @Override
  public int updateAccounts(List<GnpAccount> accounts) {
    return dao.updateAccounts(accounts);
  }
}
