/*
 * Supplies the string-to-string map entry template that MonogramDataProto passes to its message
 * info when describing the prefixToMonogram_ map.
 */
package com.google.protos.onegoogle.monogram;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class MonogramDataProto$PrefixToMonogramDefaultEntryHolder {
    static {
        WireFormat$FieldType fieldType = WireFormat$FieldType.STRING;
        // Key and value share one STRING field type, and each defaults to an empty string.
        defaultEntry = new MapEntryLite(fieldType, "", fieldType, "");
    }

    static final MapEntryLite defaultEntry;
}
