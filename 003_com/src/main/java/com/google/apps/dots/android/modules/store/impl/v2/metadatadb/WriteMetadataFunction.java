/*
 * Saves a blob's BlobMetadata and size under a DiskCacheKey, using containsInternal to choose
 * between update and insert. When the key already has a row, an UPDATE rewrites the times, eTag,
 * last-modified, expiration, LRU minimum age and size. Account, link type and canonical id stay as
 * first stored. Otherwise a full DiskCacheMetadata is built from the key's account, type and
 * canonical id plus the metadata, and handed to DiskCacheMetadataInsertFunction. Both branches run
 * through DBUtil.performBlocking as a write inside a transaction.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import android.accounts.Account;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates the stored metadata row for the key if one exists, otherwise inserts a new row.
 * Missing optional values are stored as -1.
 */
public final class WriteMetadataFunction implements Function1 {
  private final DiskCacheMetadataDao_Impl dao;
  private final DiskCacheKey key;
  private final BlobMetadata metadata;
  private final long sizeBytes;

  public WriteMetadataFunction(DiskCacheMetadataDao_Impl dao, DiskCacheKey key, BlobMetadata metadata, long sizeBytes) {
    this.dao = dao;
    this.key = key;
    this.metadata = metadata;
    this.sizeBytes = sizeBytes;
  }

  @Override
  public final Object invoke(Object arg) {
    SupportSQLiteConnection connection = (SupportSQLiteConnection) arg;
    Object keyBytes = key.bytes;
    // The key's bytes decide the branch and are then used either as the WHERE value or as the new
    // row's key.
    if (dao.containsInternal((byte[]) keyBytes)) {
      final long readTime = metadata.readTime;
      final long writeTime = metadata.writeTime;
      final String eTag = metadata.eTag;
      Long lastModified = metadata.lastModified;
      // For example, a null lastModified is stored as -1, while a value of 5000 is stored
      // unchanged. Expiration and the LRU minimum age follow the same rule.
      final long lastModifiedMs = lastModified == null ? -1 : lastModified.longValue();
      Long expiration = metadata.expiration;
      final long expirationMs = expiration == null ? -1 : expiration.longValue();
      Long minAgeForLruEviction = metadata.minAgeForLruEviction;
      final long size = sizeBytes;
      final long minAgeForLruEvictionMs = minAgeForLruEviction == null ? -1 : minAgeForLruEviction.longValue();
      final Object updateKey = keyBytes;
      DBUtil.performBlocking(dao.__db, false, true, new Function1() {
        @Override
        public final Object invoke(Object updateArg) {
          SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) updateArg;
          // Parameter positions follow the SET list, with the key last at position 8.
          SQLiteStatement _stmt = supportSQLiteConnection.prepare("UPDATE DiskCacheMetadata SET readTimeMs = ?, writeTimeMs = ?, eTag = ?, lastModifiedMs = ?, expirationMs = ?, minAgeForLruEvictionMs = ?, sizeBytes = ? WHERE key = ?");
          try {
            _stmt.bindLong(1, readTime);
            _stmt.bindLong(2, writeTime);
            if (eTag == null) {
              _stmt.bindNull(3);
            } else {
              _stmt.bindText(3, eTag);
            }
            _stmt.bindLong(4, lastModifiedMs);
            _stmt.bindLong(5, expirationMs);
            _stmt.bindLong(6, minAgeForLruEvictionMs);
            _stmt.bindLong(7, size);
            if (updateKey == null) {
              _stmt.bindNull(8);
            } else {
              _stmt.bindBlob(8, (byte[]) updateKey);
            }
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        }
      });
    } else {
      Long lastModified = metadata.lastModified;
      long lastModifiedMs = lastModified == null ? -1 : lastModified.longValue();
      Long expiration = metadata.expiration;
      long expirationMs = expiration == null ? -1 : expiration.longValue();
      Long minAgeForLruEviction = metadata.minAgeForLruEviction;
      long minAgeForLruEvictionMs = minAgeForLruEviction == null ? -1 : minAgeForLruEviction.longValue();
      // key.account must be non-null, because its name and type are read directly for the new row.
      Account account = key.account;
      ProtoEnum$LinkType linkType = key.type;
      String canonicalId = key.canonicalId;
      DiskCacheMetadata diskCacheMetadata = new DiskCacheMetadata((byte[]) keyBytes, account.name, account.type, linkType, canonicalId, metadata.readTime, metadata.writeTime, metadata.eTag, lastModifiedMs, expirationMs, minAgeForLruEvictionMs, sizeBytes);
      DBUtil.performBlocking(dao.__db, false, true, new DiskCacheMetadataInsertFunction(dao, diskCacheMetadata));
    }
    // Both branches end here with Kotlin's empty result.
    return Unit.INSTANCE;
  }
}
