/*
 * Binds one CacheInfoEntity to a Room insert statement for the CacheInfo table, replacing any
 * existing row that has the same rowid.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.protobuf.AbstractMessageLite;

final class CacheInfoInsertionAdapter extends EntityInsertionAdapter {
    public CacheInfoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement stmt, Object item) {
        CacheInfoEntity value = (CacheInfoEntity) item;
        // Indexes are 1-based and follow the column order in createQuery, so id fills rowid.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastUpdated);
        stmt.bindLong(3, value.numContacts);
        AbstractMessageLite affinityResponseContext = value.affinityResponseContext;
        // A null affinityResponseContext is stored as SQL NULL; otherwise the protobuf message is
        // stored as its serialized bytes.
        byte[] bytes = affinityResponseContext == null ? null : affinityResponseContext.toByteArray();
        if (bytes == null) stmt.bindNull(4);
        else stmt.bindBlob(4, bytes);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CacheInfo` (`rowid`,`last_updated`,`num_contacts`,`affinity_response_context`) VALUES (?,?,?,?)";
    }
}
