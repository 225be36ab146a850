package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.RoomDatabase;

/** One account's disk cache database: blob metadata rows and the pins that keep blobs. */
public abstract class DiskCacheMetadataDatabase extends RoomDatabase {
  public abstract DiskCacheMetadataDao metadataDao();

  public abstract DiskCachePinDao pinDao();
}
