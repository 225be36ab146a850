/*
 * Fetches the metadata row for a DiskCacheKey by running SelectByKeyFunction with the key's bytes
 * on the dao's database, and returns the DiskCacheMetadata found or null when no row matches.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.DBUtil;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

import kotlin.jvm.functions.Function1;

public final class GetByKeyFunction implements Function1 {
  private final DiskCacheMetadataDao_Impl dao;
  private final DiskCacheKey key;

  public GetByKeyFunction(DiskCacheMetadataDao_Impl dao, DiskCacheKey diskCacheKey) {
    this.dao = dao;
    this.key = diskCacheKey;
  }

  @Override
  public final Object invoke(Object arg) {
    SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) arg;
    // The flags false and true make this a write-mode call inside a transaction.
    return DBUtil.performBlocking(dao.__db, false, true, new SelectByKeyFunction(dao, key.bytes));
  }
}
