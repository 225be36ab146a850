/*
 * Holds the default map entry that ResourceKey's message info uses for resourceParams_; keys and
 * values are strings, each defaulting to empty.
 */
package com.google.internal.identity.accountsettings.mobile.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class ResourceKey$ResourceParamsDefaultEntryHolder {
    static final MapEntryLite defaultEntry;

    static {
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
        defaultEntry = new MapEntryLite(wireFormat$FieldType, "", wireFormat$FieldType, "");
    }
}
