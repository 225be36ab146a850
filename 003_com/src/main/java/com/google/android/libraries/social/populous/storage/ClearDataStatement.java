/*
 * Reusable Room statement that deletes every row of the Contacts table when executed; it has no
 * parameters to bind.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class ClearDataStatement extends SharedSQLiteStatement {
    public ClearDataStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Contacts";
    }
}
