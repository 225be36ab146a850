package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The disk cache database's schema: the columns its DAOs read and write. A metadata row per key;
 * a pin row per (key, pin), as the pin update matches rows by key and pinId.
 */
final class DiskCacheMetadataDatabase_OpenHelper extends SupportSQLiteOpenHelper {
  final DiskCacheMetadataDatabase database;

  DiskCacheMetadataDatabase_OpenHelper(DiskCacheMetadataDatabase database) {
    this.database = database;
  }

  @Override
  public int getVersion() {
    return 1;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `DiskCacheMetadata` (`key` BLOB NOT NULL, `accountName` TEXT,"
            + " `accountType` TEXT, `linkType` INTEGER NOT NULL, `canonicalId` TEXT,"
            + " `readTimeMs` INTEGER NOT NULL, `writeTimeMs` INTEGER NOT NULL, `eTag` TEXT,"
            + " `lastModifiedMs` INTEGER NOT NULL, `expirationMs` INTEGER NOT NULL,"
            + " `minAgeForLruEvictionMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL,"
            + " PRIMARY KEY(`key`))");
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `DiskCachePin` (`diskCacheKey` BLOB NOT NULL,"
            + " `linkType` INTEGER NOT NULL, `pinId` INTEGER NOT NULL, `snapshotId` INTEGER NOT NULL,"
            + " PRIMARY KEY(`diskCacheKey`, `pinId`))");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `DiskCacheMetadata`");
    db.execSQL("DROP TABLE IF EXISTS `DiskCachePin`");
  }
}
