/*
 * Holds the default map entry for the tagged counts map, with string keys and VersionedCount
 * message values that default to VersionedCount's default instance. Being a nested holder, it is
 * initialized only on first access.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class StoredNotificationsCount$TaggedNotificationCountsDefaultEntryHolder {
    static final MapEntryLite defaultEntry;

    static {
        WireFormat$FieldType fieldType = WireFormat$FieldType.STRING;
        WireFormat$FieldType fieldType2 = WireFormat$FieldType.MESSAGE;
        VersionedCount versionedCount = VersionedCount.DEFAULT_INSTANCE;
        defaultEntry = new MapEntryLite(fieldType, "", fieldType2, versionedCount);
    }
}
