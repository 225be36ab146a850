/*
 * Runs a caller-supplied SELECT with text arguments and maps every result row to a
 * ChimeThreadState, returning the objects in row order in an ArrayList. The query text is prepared
 * as given, so it must return all eight chime_thread_states columns by name. Their positions are
 * found once and reused for each row. The statement is closed whether the read succeeds or throws.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.notifications.frontend.data.common.CountBehavior;
import com.google.notifications.frontend.data.common.DeletionStatus;
import com.google.notifications.frontend.data.common.ReadState;
import com.google.notifications.frontend.data.common.SystemTrayBehavior;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChimeThreadStateDao_Impl$$ExternalSyntheticLambda8 implements Function1 {
    public final String f$1;
    public final String[] f$2;

    public ChimeThreadStateDao_Impl$$ExternalSyntheticLambda8(String query, String[] args) {
        this.f$1 = query;
        this.f$2 = args;
    }

    @Override
    public final Object invoke(Object input) {
        String[] args = this.f$2;
        String query = this.f$1;
        SQLiteStatement statement = ((SupportSQLiteConnection) input).prepare(query);
        try {
            // SQLite parameter indexes start at 1, so args[0] binds to the first placeholder; an
            // empty args array binds nothing.
            int i = 1;
            for (String arg : args) {
                statement.bindText(i, arg);
                i++;
            }
            // Looking columns up by name lets the query return them in any order or include extra
            // columns, but any missing one throws here.
            int columnIndexOrThrow = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "thread_id");
            int columnIndexOrThrow3 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "last_updated_version");
            int columnIndexOrThrow4 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "read_state");
            int columnIndexOrThrow5 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "deletion_status");
            int columnIndexOrThrow6 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "count_behavior");
            int columnIndexOrThrow7 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "system_tray_behavior");
            int columnIndexOrThrow8 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, "modified_timestamp");
            // The list stays empty, not null, when the query matches no rows.
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Each row builds a fresh object, reading the same eight columns in the same order
                // as the single-row lookup by thread_id.
                arrayList.add(new ChimeThreadState(statement.getLong(columnIndexOrThrow), statement.getText(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow3), ReadState.forNumber$ar$edu$3785a901_0((int) statement.getLong(columnIndexOrThrow4)), DeletionStatus.forNumber((int) statement.getLong(columnIndexOrThrow5)), CountBehavior.forNumber$ar$edu$bffb12f7_0((int) statement.getLong(columnIndexOrThrow6)), SystemTrayBehavior.forNumber$ar$edu$e7e89c83_0((int) statement.getLong(columnIndexOrThrow7)), statement.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
