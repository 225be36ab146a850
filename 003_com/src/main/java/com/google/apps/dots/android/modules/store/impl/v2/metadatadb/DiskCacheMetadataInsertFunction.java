/*
 * Packages a single insert of one DiskCacheMetadata row as a callback that receives the database
 * connection and hands it to the DAO's insert adapter.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DiskCacheMetadataInsertFunction implements Function1 {
    public final DiskCacheMetadataDao_Impl dao;
    public final DiskCacheMetadata metadata;

    public DiskCacheMetadataInsertFunction(DiskCacheMetadataDao_Impl diskCacheMetadataDao_Impl, DiskCacheMetadata diskCacheMetadata) {
        this.dao = diskCacheMetadataDao_Impl;
        this.metadata = diskCacheMetadata;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns null because the insert has no result; an argument that is not a
        // SupportSQLiteConnection fails the cast.
        this.dao.__insertAdapterOfDiskCacheMetadata.insert$ar$class_merging((SupportSQLiteConnection) obj, this.metadata);
        return null;
    }
}
