/*
 * Binds a ChimeThreadState into an UPDATE OR ABORT statement that rewrites all eight columns of
 * the row whose id equals the entity's id.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

final class ChimeThreadStateDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
    public ChimeThreadStateDao_Impl$2() {
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        ChimeThreadState chimeThreadState = (ChimeThreadState) entity;
        long id = chimeThreadState.id;
        statement.bindLong(1, id);
        statement.bindText(2, chimeThreadState.threadId);
        statement.bindLong(3, chimeThreadState.lastUpdatedVersion);
        // These columns use the same minus-one encoding as the insert adapter, so rows written by
        // either path read back alike.
        statement.bindLong(4, chimeThreadState.readState$ar$edu - 1);
        statement.bindLong(5, chimeThreadState.deletionStatus.value);
        statement.bindLong(6, chimeThreadState.countBehavior$ar$edu - 1);
        statement.bindLong(7, chimeThreadState.systemTrayBehavior$ar$edu - 1);
        statement.bindLong(8, chimeThreadState.modifiedTimestamp);
        // The id is bound twice: position 1 sets the id and position 9 selects the row, so the row
        // keeps its id, and an entity with no matching row changes nothing.
        statement.bindLong(9, id);
    }

    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `chime_thread_states` SET `id` = ?,`thread_id` = ?,`last_updated_version` = ?,`read_state` = ?,`deletion_status` = ?,`count_behavior` = ?,`system_tray_behavior` = ?,`modified_timestamp` = ? WHERE `id` = ?";
    }
}
