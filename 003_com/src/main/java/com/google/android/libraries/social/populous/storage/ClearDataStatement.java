package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class ClearDataStatement extends SharedSQLiteStatement {
    public ClearDataStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Removes every row, after which get() returns an absent Optional.
        return "DELETE FROM CacheInfo";
    }
}
