/*
 * Binds a GnpAccount to the statement Room uses to overwrite an existing gnp_accounts row found by
 * id. The first sixteen positions repeat the insert adapter's column order, and a seventeenth
 * fills the WHERE clause. createQuery gives the SQL and bind fills it, so adding a column means
 * editing both and keeping the numbering aligned.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.room.GnpTypeConverters;

final class GnpAccountStorageDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
    public GnpAccountStorageDao_Impl$2() {}

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        GnpAccount entity = (GnpAccount) obj;
        // Position 1 sets id to the entity's own id; position 17 also takes that id, so the row's
        // key is rewritten to the value it already has.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getAccountSpecificId());
        statement.bindLong(3, entity.getAccountType$ar$edu());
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
        // Same string form that the insert writes, so the lookup parses rows from either path the
        // same way.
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
        // Selects the row to change; if no row has this id, the statement changes nothing and
        // raises no error.
        statement.bindLong(17, entity.getId());
    }

    @Override
    protected final String createQuery() {
        // With OR REPLACE, if the new values clash with a uniqueness constraint on another row,
        // SQLite deletes that other row and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `gnp_accounts` SET `id` = ?,`account_specific_id` = ?,`account_type` = ?,`obfuscated_gaia_id` = ?,`actual_account_name` = ?,`actual_account_oid` = ?,`registration_status` = ?,`registration_id` = ?,`sync_sources` = ?,`representative_target_id` = ?,`sync_version` = ?,`last_registration_time_ms` = ?,`last_registration_request_hash` = ?,`first_registration_version` = ?,`internal_target_id` = ?,`fitbit_decoded_id` = ? WHERE `id` = ?";
    }
}
