/*
 * Holds the default map entry for the uiResources_ map, which LinkingSession lists right after
 * that field name in its schema objects.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class LinkingSession$UiResourcesDefaultEntryHolder {
    static final MapEntryLite defaultEntry;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.STRING;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        // Entries have string keys and UiResource message values. The holder is initialized only
        // on first access.
        defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, LinkingSession$UiResource.DEFAULT_INSTANCE);
    }
}
