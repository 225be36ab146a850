/*
 * Sets readTimeMs on the DiskCacheMetadata row whose key matches and returns the number of changed
 * rows, as a callback that receives the database connection.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DiskCacheMetadataUpdateReadTimeFunction implements Function1 {
    public final long readTimeMs;
    public final byte[] key;

    public DiskCacheMetadataUpdateReadTimeFunction(long readTimeMs, byte[] key) {
        this.readTimeMs = readTimeMs;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) obj;
        SQLiteStatement prepare = supportSQLiteConnection.prepare("UPDATE DiskCacheMetadata SET readTimeMs = ? WHERE key = ?");
        try {
            prepare.bindLong(1, this.readTimeMs);
            byte[] key = this.key;
            // A null key binds SQL NULL, and since key = NULL is never true in SQL, the update
            // then matches nothing and returns 0.
            if (key == null) {
                prepare.bindNull(2);
            } else {
                prepare.bindBlob(2, key);
            }
            prepare.step();
            // The count is read right after this single step, so it reflects this UPDATE; finally
            // closes the statement even if binding or stepping throws.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows$ar$class_merging(supportSQLiteConnection));
        } finally {
            prepare.close();
        }
    }
}
