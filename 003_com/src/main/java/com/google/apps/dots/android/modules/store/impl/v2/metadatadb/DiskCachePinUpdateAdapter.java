package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

final class DiskCachePinUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  public DiskCachePinUpdateAdapter() {}

  @Override
  protected final String createQuery() {
    // OR ABORT makes a constraint violation fail this statement with an error instead of being
    // skipped.
    return "UPDATE OR ABORT `DiskCachePin` SET `diskCacheKey` = ?,`linkType` = ?,`pinId` = ?,`snapshotId` = ? WHERE `diskCacheKey` = ? AND `pinId` = ?";
  }
  
  @Override
  protected final void bind(SQLiteStatement statement, Object obj) {
    DiskCachePin pin = (DiskCachePin)obj;
    byte[] diskCacheKey = pin.diskCacheKey;
    if (diskCacheKey == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, diskCacheKey);
    }
    statement.bindLong(2, pin.linkType.ordinal());
    long pinId = pin.pinId;
    statement.bindLong(3, pinId);
    statement.bindLong(4, pin.snapshotId);
    // Parameters 5 and 6 repeat the key and pin id for the WHERE clause. The SET writes back those
    // same two values, so only linkType and snapshotId can actually change.
    if (diskCacheKey == null) {
      statement.bindNull(5);
    } else {
      statement.bindBlob(5, diskCacheKey);
    }
    statement.bindLong(6, pinId);
  }
}
