/*
 * Holds the default map entry for the AppSpecificData data map, whose keys and values are both
 * strings.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class AppSpecificData$DataDefaultEntryHolder {
    static final MapEntryLite defaultEntry;

    static {
        // One field type serves both key and value.
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
        defaultEntry = MapEntryLite.newDefaultInstance(wireFormat$FieldType, "", wireFormat$FieldType, "");
    }
}
