/*
 * Looks up the thread state stored for one thread_id and rebuilds it as a ChimeThreadState, or
 * yields null when no row matches. Column positions are resolved by name before stepping. The
 * first result row is then read, and its four integer columns are converted back through the
 * forNumber lookups of ReadState, DeletionStatus, CountBehavior and SystemTrayBehavior. The
 * statement is closed in every case, including when a lookup or a read throws.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.notifications.frontend.data.common.CountBehavior;
import com.google.notifications.frontend.data.common.DeletionStatus;
import com.google.notifications.frontend.data.common.ReadState;
import com.google.notifications.frontend.data.common.SystemTrayBehavior;

import kotlin.jvm.functions.Function1;

public final class ChimeThreadStateDao_Impl$$ExternalSyntheticLambda5 implements Function1 {
    public final String f$1;

    public ChimeThreadStateDao_Impl$$ExternalSyntheticLambda5(String threadId) {
        this.f$1 = threadId;
    }

    @Override
    public final Object invoke(Object input) {
        ChimeThreadState chimeThreadState;
        String threadId = this.f$1;
        SQLiteStatement statement = ((SupportSQLiteConnection) input).prepare("SELECT * FROM chime_thread_states WHERE thread_id = ?");
        try {
            statement.bindText(1, threadId);
            // Each lookup throws if the result set lacks that column, so a table missing any of
            // these eight names fails before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "thread_id");
            int columnIndexOrThrow3 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "last_updated_version");
            int columnIndexOrThrow4 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "read_state");
            int columnIndexOrThrow5 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "deletion_status");
            int columnIndexOrThrow6 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "count_behavior");
            int columnIndexOrThrow7 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "system_tray_behavior");
            int columnIndexOrThrow8 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "modified_timestamp");
            // Only the first row is read; if several rows shared a thread_id, the rest would be
            // ignored.
            if (statement.step()) {
                // The enum columns are read as long and cast to int, so the stored numbers are
                // expected to fit in 32 bits.
                chimeThreadState = new ChimeThreadState(statement.getLong(columnIndexOrThrow), statement.getText(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow3), ReadState.forNumber$ar$edu$3785a901_0((int) statement.getLong(columnIndexOrThrow4)), DeletionStatus.forNumber((int) statement.getLong(columnIndexOrThrow5)), CountBehavior.forNumber$ar$edu$bffb12f7_0((int) statement.getLong(columnIndexOrThrow6)), SystemTrayBehavior.forNumber$ar$edu$e7e89c83_0((int) statement.getLong(columnIndexOrThrow7)), statement.getLong(columnIndexOrThrow8));
            } else {
                chimeThreadState = null;
            }
            return chimeThreadState;
        } finally {
            statement.close();
        }
    }
}
