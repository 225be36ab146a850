package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;

/**
 * Room-style DAO for the gnp_accounts table. It holds the insert and update adapters that the
 * Function1 classes in this package run against a connection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GnpAccountStorageDao_Impl implements GnpAccountStorageDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GnpAccount> __insertAdapterOfGnpAccount;

  public final EntityDeleteOrUpdateAdapter<GnpAccount> __updateAdapterOfGnpAccount;

  public GnpAccountStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one GnpAccount to the INSERT below. Placeholder indexes 1 to 16 follow the column list
    // of the query, so any column change has to move both together.
    this.__insertAdapterOfGnpAccount = new EntityInsertAdapter<GnpAccount>() {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved account with id 0 gets its id from the
        // database. INSERT OR ABORT fails the statement on a constraint conflict instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, GnpAccount entity) {
        statement.bindLong(1, entity.id());
        final String _tmp = entity.accountSpecificId();
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // A null result from the converter is stored as NULL. The readers turn it back through
        // accountTypeFromInt.
        final Integer _tmp_1 = GnpTypeConverters.intFromAccountType(entity.accountTypeEnum());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final String _tmp_2 = entity.obfuscatedGaiaId();
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_2);
        }
        final String _tmp_3 = entity.actualAccountName();
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = entity.actualAccountOid();
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        // The status is stored as its number, so a null status throws here instead of binding
        // NULL.
        statement.bindLong(7, entity.registrationStatus().getNumber());
        final String _tmp_5 = entity.registrationId();
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        // Sync sources are stored as one text value. The readers decode it with
        // notificationChannelsFromString, so both converters must agree on the format.
        final String _tmp_6 = GnpTypeConverters.notificationChannelsToString(entity.syncSources());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_6);
        }
        final String _tmp_7 = entity.representativeTargetId();
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_7);
        }
        statement.bindLong(11, entity.syncVersion());
        statement.bindLong(12, entity.lastRegistrationTimeMs());
        statement.bindLong(13, entity.lastRegistrationRequestHash());
        statement.bindLong(14, entity.firstRegistrationVersion());
        final String _tmp_8 = entity.internalTargetId();
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_8);
        }
        statement.bindLong(16, entity.fitbitDecodedId());
      }
    };
    // Binds one GnpAccount to the UPDATE below. Indexes 1 to 16 match the SET list, and index 17
    // is the WHERE id.
    this.__updateAdapterOfGnpAccount = new EntityDeleteOrUpdateAdapter<GnpAccount>() {
      @Override
      protected String createQuery() {
        // The id is written back to itself, because the same entity.id() fills both the SET and
        // WHERE slots. An account with no stored row with that id changes nothing.
        return "UPDATE `gnp_accounts` SET `id` = ?,`account_specific_id` = ?,`account_type` = ?,`obfuscated_gaia_id` = ?,`actual_account_name` = ?,`actual_account_oid` = ?,`registration_status` = ?,`registration_id` = ?,`sync_sources` = ?,`representative_target_id` = ?,`sync_version` = ?,`last_registration_time_ms` = ?,`last_registration_request_hash` = ?,`first_registration_version` = ?,`internal_target_id` = ?,`fitbit_decoded_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, GnpAccount entity) {
        statement.bindLong(1, entity.id());
        final String _tmp = entity.accountSpecificId();
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final Integer _tmp_1 = GnpTypeConverters.intFromAccountType(entity.accountTypeEnum());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final String _tmp_2 = entity.obfuscatedGaiaId();
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_2);
        }
        final String _tmp_3 = entity.actualAccountName();
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = entity.actualAccountOid();
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        statement.bindLong(7, entity.registrationStatus().getNumber());
        final String _tmp_5 = entity.registrationId();
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        final String _tmp_6 = GnpTypeConverters.notificationChannelsToString(entity.syncSources());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_6);
        }
        final String _tmp_7 = entity.representativeTargetId();
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_7);
        }
        statement.bindLong(11, entity.syncVersion());
        statement.bindLong(12, entity.lastRegistrationTimeMs());
        statement.bindLong(13, entity.lastRegistrationRequestHash());
        statement.bindLong(14, entity.firstRegistrationVersion());
        final String _tmp_8 = entity.internalTargetId();
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_8);
        }
        statement.bindLong(16, entity.fitbitDecodedId());
        // The row is matched by the id the entity already carries. An id of 0 matches no row.
        statement.bindLong(17, entity.id());
      }
    };
  }
}
