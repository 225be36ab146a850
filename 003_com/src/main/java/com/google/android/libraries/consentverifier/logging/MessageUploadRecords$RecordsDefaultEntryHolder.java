/*
 * Holds the default protobuf lite map entry for a map from int64 keys to Timestamp messages, built
 * once by the static initializer when the class first loads.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat$FieldType;

final class MessageUploadRecords$RecordsDefaultEntryHolder {
  static final MapEntryLite<Long, Timestamp> defaultEntry;
  
  static {
    WireFormat$FieldType keyType = WireFormat$FieldType.INT64;
    long defaultKey = 0L;
    WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
    Timestamp timeStamp = Timestamp.DEFAULT_INSTANCE;
    defaultEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, timeStamp);
  }
}
