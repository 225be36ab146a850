/*
 * Binds a ChimeThreadState into the eight placeholders of the insert statement this adapter
 * supplies, in the column order that the SQL lists.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

final class ChimeThreadStateDao_Impl$1 extends EntityInsertAdapter {
    public ChimeThreadStateDao_Impl$1() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        ChimeThreadState chimeThreadState = (ChimeThreadState) entity;
        // An id of 0 becomes NULL through the query's nullif.
        statement.bindLong(1, chimeThreadState.id);
        statement.bindText(2, chimeThreadState.threadId);
        statement.bindLong(3, chimeThreadState.lastUpdatedVersion);
        // ReadState, CountBehavior and SystemTrayBehavior are stored as their field value minus
        // one, so a readState$ar$edu of 3 is written as 2; deletionStatus is stored as its value
        // unchanged.
        statement.bindLong(4, chimeThreadState.readState$ar$edu - 1);
        statement.bindLong(5, chimeThreadState.deletionStatus.value);
        statement.bindLong(6, chimeThreadState.countBehavior$ar$edu - 1);
        statement.bindLong(7, chimeThreadState.systemTrayBehavior$ar$edu - 1);
        statement.bindLong(8, chimeThreadState.modifiedTimestamp);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `chime_thread_states` (`id`,`thread_id`,`last_updated_version`,`read_state`,`deletion_status`,`count_behavior`,`system_tray_behavior`,`modified_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
