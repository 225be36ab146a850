/*
 * Binds every field of a GnpAccount, across sixteen fixed positions, to the insert statement Room
 * uses to add rows to gnp_accounts. createQuery supplies the SQL and bind fills its placeholders.
 * Position n in bind must match the n-th column named in that SQL, so adding a column means
 * changing both methods together.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;

final class GnpAccountStorageDao_Impl$1 extends EntityInsertAdapter {
    public GnpAccountStorageDao_Impl$1() {}

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        GnpAccount entity = (GnpAccount) obj;
        // An id of 0 becomes NULL through nullif in the SQL, so a new entity with id 0 is inserted
        // without an explicit id value.
        statement.bindLong(1, entity.getId());
        // Bound without a null check, unlike the optional text fields below.
        statement.bindText(2, entity.getAccountSpecificId());
        statement.bindLong(3, entity.getAccountType$ar$edu());
        // When an optional text getter returns null, bindNull is called explicitly, so that column
        // stores SQL NULL.
        if (entity.getObfuscatedGaiaId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getObfuscatedGaiaId());
        }
        if (entity.getActualAccountName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getActualAccountName());
        }
        if (entity.getActualAccountObfuscatedGaiaId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getActualAccountObfuscatedGaiaId());
        }
        statement.bindLong(7, entity.getRegistrationStatus());
        if (entity.getRegistrationId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.getRegistrationId());
        }
        // The channel set is stored as the converter's string; the lookup reads it back with
        // notificationChannelsFromString.
        statement.bindText(9, GnpTypeConverters.stringFromNotificationChannels$ar$ds(entity.getNotificationChannels()));
        if (entity.getRepresentativeTargetId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, entity.getRepresentativeTargetId());
        }
        statement.bindLong(11, entity.getSyncVersion());
        statement.bindLong(12, entity.getLastRegistrationTimeMs());
        statement.bindLong(13, entity.getLastRegistrationRequestHash());
        statement.bindLong(14, entity.getFirstRegistrationVersion());
        if (entity.getInternalTargetId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, entity.getInternalTargetId());
        }
        statement.bindLong(16, entity.getFitbitDecodedId());
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key stops this statement with
        // an error and undoes its changes, while earlier statements in the same transaction stay
        // in place.
        return "INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
