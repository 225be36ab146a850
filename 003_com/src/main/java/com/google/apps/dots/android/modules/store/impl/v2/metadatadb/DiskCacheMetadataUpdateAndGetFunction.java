/*
 * Marks one metadata row as read now and returns the refreshed row, or null when no row has the
 * key.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DiskCacheMetadataUpdateAndGetFunction implements Function1 {
    public final DiskCacheMetadataDao_Impl dao;
    public final byte[] key;

    public DiskCacheMetadataUpdateAndGetFunction(DiskCacheMetadataDao_Impl diskCacheMetadataDao_Impl, byte[] key) {
        this.dao = diskCacheMetadataDao_Impl;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) obj;
        DiskCacheMetadataDao_Impl diskCacheMetadataDao_Impl = this.dao;
        // The clock is read once, and that value is what gets written as readTimeMs.
        DiskCacheMetadataUpdateReadTimeFunction diskCacheMetadataUpdateReadTimeFunction = new DiskCacheMetadataUpdateReadTimeFunction(System.currentTimeMillis(), this.key);
        // The update runs as a write inside a transaction; a changed-row count of zero means no
        // row has this key, so the select is skipped and null returned.
        if (((Integer) DBUtil__DBUtil_androidKt.performBlocking(diskCacheMetadataDao_Impl.__db, false, true, diskCacheMetadataUpdateReadTimeFunction)).intValue() <= 0) {
            return null;
        }
        // Only after a successful update is the row fetched, read-only and outside a transaction,
        // by the same key.
        return (DiskCacheMetadata) DBUtil__DBUtil_androidKt.performBlocking(diskCacheMetadataDao_Impl.__db, true, false, new SelectByKeyFunction(diskCacheMetadataDao_Impl, this.key));
    }
}
