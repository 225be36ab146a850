/*
 * Deletes every row of chime_thread_states whose modified_timestamp is below a captured cutoff,
 * using whatever connection invoke receives and closing the prepared statement even when binding
 * or stepping throws.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChimeThreadStateDao_Impl$$ExternalSyntheticLambda2 implements Function1 {
    public final long f$0;

    public ChimeThreadStateDao_Impl$$ExternalSyntheticLambda2(long maxTimestamp) {
        this.f$0 = maxTimestamp;
    }

    @Override
    public final Object invoke(Object input) {
        // The comparison is strict: with a cutoff of 1000, a row stamped 999 is removed while one
        // stamped 1000 stays.
        SQLiteStatement statement = ((SupportSQLiteConnection) input).prepare("DELETE FROM chime_thread_states WHERE modified_timestamp < ?");
        long maxTimestamp = this.f$0;
        try {
            statement.bindLong(1, maxTimestamp);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
