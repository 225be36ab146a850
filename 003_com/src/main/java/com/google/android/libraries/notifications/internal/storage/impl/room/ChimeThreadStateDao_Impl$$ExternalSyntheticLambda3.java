/*
 * Inserts one ChimeThreadState into chime_thread_states and returns the connection's last-inserted
 * row id as a Long. The DAO's insert adapter writes the entity's fields into this statement, so
 * the column list in the SQL here must follow the same order that adapter binds them in.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

public final class ChimeThreadStateDao_Impl$$ExternalSyntheticLambda3 implements Function1 {
    public final ChimeThreadStateDao_Impl f$0;
    public final ChimeThreadState f$1;

    public ChimeThreadStateDao_Impl$$ExternalSyntheticLambda3(ChimeThreadStateDao_Impl chimeThreadStateDao_Impl, ChimeThreadState chimeThreadState) {
        this.f$0 = chimeThreadStateDao_Impl;
        this.f$1 = chimeThreadState;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteConnection connection = (SupportSQLiteConnection) input;
        // Fails with a NullPointerException right away if no connection was passed.
        connection.getClass();
        EntityInsertAdapter entityInsertAdapter = this.f$0.__insertAdapterOfChimeThreadState;
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is not stored
        // with the literal id 0.
        SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `chime_thread_states` (`id`,`thread_id`,`last_updated_version`,`read_state`,`deletion_status`,`count_behavior`,`system_tray_behavior`,`modified_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
        ChimeThreadState chimeThreadState = this.f$1;
        try {
            entityInsertAdapter.bind(statement, chimeThreadState);
            statement.step();
        } catch (Throwable th) {
            // Close the statement while keeping the original failure as the cause.
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        // The statement is closed on success before the row id is read, because the id comes from
        // the connection rather than from the statement.
        AutoCloseableKt.closeFinally(statement, null);
        return Long.valueOf(SQLiteConnectionUtil.getLastInsertedRowId$ar$class_merging(connection));
    }
}
