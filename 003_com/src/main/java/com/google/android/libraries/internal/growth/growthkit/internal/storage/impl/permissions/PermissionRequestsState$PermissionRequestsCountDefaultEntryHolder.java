/*
 * Holds the default entry for PermissionRequestsState's counts map: string keys defaulting to the
 * empty string and int32 values defaulting to zero.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class PermissionRequestsState$PermissionRequestsCountDefaultEntryHolder {
    static final MapEntryLite defaultEntry;

    static {
        defaultEntry = new MapEntryLite(WireFormat$FieldType.STRING, "", WireFormat$FieldType.INT32, 0);
    }
}
