/*
 * Holds the default map entry that ManagedAccounts' message info uses to read and write its
 * int32-to-AccountInfo account map.
 */
package com.google.protos.java.com.google.android.libraries.storage.file.backends;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class ManagedAccounts$AccountDefaultEntryHolder {
    static final MapEntryLite<Integer, AccountInfo> defaultEntry = new MapEntryLite(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, AccountInfo.DEFAULT_INSTANCE);
}
