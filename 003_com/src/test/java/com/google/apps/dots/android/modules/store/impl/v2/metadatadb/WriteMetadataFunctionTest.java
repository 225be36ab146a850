/*
 * Writes disk-cache metadata for one key twice through WriteMetadataFunction, then reads it back
 * by the key's bytes with SelectByKeyFunction, in a Room database built on the Robolectric
 * application. Each step goes through DBUtil.performBlocking. Writes run as non-read-only inside a
 * transaction, and reads run as read-only outside one.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import androidx.room.Room;
import androidx.room.util.DBUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WriteMetadataFunctionTest {
  @Test
  public void blobMetadataIsInsertedThenUpdatedAndReadBack() {
    DiskCacheMetadataDatabase db =
        (DiskCacheMetadataDatabase)
            Room.databaseBuilder(
                    RuntimeEnvironment.getApplication(),
                    DiskCacheMetadataDatabase.class,
                    "diskcache-metadata-test")
                .build();
    DiskCacheMetadataDao_Impl dao = (DiskCacheMetadataDao_Impl) db.metadataDao();
    DiskCacheKey key =
        new DiskCacheKey(
            new Account("reader@example.com", "com.example"),
            ProtoEnum$LinkType.ATTACHMENT, "post-1", new byte[] {7, 1, 2});

    DBUtil.performBlocking(db, false, true,
        new WriteMetadataFunction(dao, key, new BlobMetadata(10, 20, "e1", null, 99L, null), 5));
    // A second write of the same key updates the row: times, eTag, limits and size.
    DBUtil.performBlocking(db, false, true,
        new WriteMetadataFunction(dao, key, new BlobMetadata(30, 40, "e2", 7L, null, 3L), 6));

    DiskCacheMetadata read =
        (DiskCacheMetadata) DBUtil.performBlocking(db, true, false, new SelectByKeyFunction(dao, key.bytes));
    assertEquals(30, read.readTimeMs);
    assertEquals(40, read.writeTimeMs);
    assertEquals("e2", read.eTag);
    assertEquals(7, read.lastModifiedMs);
    // The second write passed null here, and the stored value is -1 rather than the first write's
    // 99, so an update replaces each field instead of keeping the old one.
    assertEquals(-1, read.expirationMs);
    assertEquals(3, read.minAgeForLruEvictionMs);
    // The size comes from WriteMetadataFunction's last argument, not from the BlobMetadata.
    assertEquals(6, read.sizeBytes);
    // Link type and account name are taken from the DiskCacheKey, not from the metadata.
    assertEquals(ProtoEnum$LinkType.ATTACHMENT, read.linkType);
    assertEquals("reader@example.com", read.accountName);
    // Bytes with no matching row give null, not an exception.
    assertNull(DBUtil.performBlocking(db, true, false, new SelectByKeyFunction(dao, new byte[] {9})));
    db.close();
  }
}
