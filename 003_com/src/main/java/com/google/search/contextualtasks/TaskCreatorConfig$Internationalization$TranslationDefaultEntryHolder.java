/*
 * Holds the template map entry, with an empty string key and the default Translation value, that
 * Internationalization passes when describing its translation map field.
 */
package com.google.search.contextualtasks;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class TaskCreatorConfig$Internationalization$TranslationDefaultEntryHolder {
    static final MapEntryLite defaultEntry = new MapEntryLite(WireFormat$FieldType.STRING, "", WireFormat$FieldType.MESSAGE, TaskCreatorConfig$Internationalization$Translation.DEFAULT_INSTANCE);
}
