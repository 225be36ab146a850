/*
 * Reads every row of the DiskCacheMetadata table into a list of DiskCacheMetadata objects, as a
 * callback that receives the database connection. Column positions are looked up by name once,
 * then each stepped row becomes one object, with the link type converted through the DAO's
 * converters, and the prepared statement is closed however the read ends.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DiskCacheMetadataListFunction implements Function1 {
    public final DiskCacheMetadataDao_Impl dao;

    public DiskCacheMetadataListFunction(DiskCacheMetadataDao_Impl diskCacheMetadataDao_Impl) {
        this.dao = diskCacheMetadataDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // With no WHERE or ORDER BY, the list holds all rows in whatever order SQLite returns
        // them.
        SQLiteStatement prepare = ((SupportSQLiteConnection) obj).prepare("SELECT * FROM DiskCacheMetadata");
        try {
            // Resolving indexes by name before the loop ties the reads to column names, not table
            // order; a missing column throws here before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "key");
            int columnIndexOrThrow2 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "accountName");
            int columnIndexOrThrow3 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "accountType");
            int columnIndexOrThrow4 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "linkType");
            int columnIndexOrThrow5 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "canonicalId");
            int columnIndexOrThrow6 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "readTimeMs");
            int columnIndexOrThrow7 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "writeTimeMs");
            int columnIndexOrThrow8 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "eTag");
            int columnIndexOrThrow9 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "lastModifiedMs");
            int columnIndexOrThrow10 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "expirationMs");
            int columnIndexOrThrow11 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "minAgeForLruEvictionMs");
            int columnIndexOrThrow12 = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(prepare, "sizeBytes");
            // An empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Only key, accountName, accountType, canonicalId and eTag are checked for NULL,
                // and they become Java null.
                byte[] key = prepare.isNull(columnIndexOrThrow) ? null : prepare.getBlob(columnIndexOrThrow);
                String accountName = prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2);
                String accountType = prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3);
                // linkType has no NULL check, so a NULL cell reads as 0 before conversion, and the
                // long is narrowed to int, keeping only its low 32 bits.
                ProtoEnum$LinkType linkType = this.dao.__converters.toLinkType((int) prepare.getLong(columnIndexOrThrow4));
                String canonicalId = prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5);
                // The time and size columns are read straight as longs, so a NULL in any of them
                // becomes 0.
                long readTimeMs = prepare.getLong(columnIndexOrThrow6);
                long writeTimeMs = prepare.getLong(columnIndexOrThrow7);
                String eTag = prepare.isNull(columnIndexOrThrow8) ? null : prepare.getText(columnIndexOrThrow8);
                long lastModifiedMs = prepare.getLong(columnIndexOrThrow9);
                long expirationMs = prepare.getLong(columnIndexOrThrow10);
                long minAgeForLruEvictionMs = prepare.getLong(columnIndexOrThrow11);
                arrayList.add(new DiskCacheMetadata(key, accountName, accountType, linkType, canonicalId, readTimeMs, writeTimeMs, eTag, lastModifiedMs, expirationMs, minAgeForLruEvictionMs, prepare.getLong(columnIndexOrThrow12)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when a lookup or row conversion
            // throws.
            prepare.close();
        }
    }
}
